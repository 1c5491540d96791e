package j;

import android.graphics.Path;

import androidx.arch.core.executor.DefaultTaskExecutor;

import com.google.gson.stream.JsonReader;

/**
 * The default delegate of a_2: runs tasks on DefaultTaskExecutor's background threads.
 */
public class b_2 extends c_2 {

    public final DefaultTaskExecutor e = new DefaultTaskExecutor();

    public b_2() {
        super(0);
    }

    @Override
    public void a(Runnable task) {
        e.executeOnDiskIO(task);
    }

    @Override
    public boolean c() {
        return e.isMainThread();
    }

    // Not provided by this executor
    @Override
    public Path b(float x1, float y1, float x2, float y2) {
        throw new AbstractMethodError();
    }

    // Not provided by this executor
    @Override
    public void d(JsonReader reader) {
        throw new AbstractMethodError();
    }
}
