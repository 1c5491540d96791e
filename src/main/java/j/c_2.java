package j;

import android.graphics.Path;

import com.google.gson.stream.JsonReader;

/**
 * a_2 forwards executeOnDiskIO and isMainThread to a delegate and throws from b and d.
 */
public abstract class c_2 {
   public static c_2 a;

   public c_2(int i) {}

   public abstract void executeOnDiskIO(Runnable runnable);

   public abstract Path b(float x1, float y1, float x2, float y2);

   public abstract boolean isMainThread();

   public abstract void d(JsonReader reader);
}
