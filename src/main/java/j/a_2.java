package j;

import android.graphics.Path;

import com.google.gson.stream.JsonReader;

import java.util.concurrent.Executor;

public class a_2 extends c_2 {

    public static volatile a_2 c;

    /**
     * Looks up the singleton and its delegate b on every command, so replacing b redirects later
     * tasks.
     */
    public static final Executor d = new Executor() {
        @Override
        public void execute(Runnable command) {
            a_2.e().b.a(command);
        }
    };

    public c_2 b = new b_2();

    public a_2() {
        super(0);
    }

    /**
     * Double-checked locking. Since c is volatile, threads that skip the lock still see a fully
     * built instance.
     */
    public static a_2 e() {
        if (c != null) {
            return c;
        }
        synchronized (a_2.class) {
            if (c == null) {
                c = new a_2();
            }
        }
        return c;
    }

    @Override
    public void a(Runnable task) {
        b.a(task);
    }

    @Override
    public boolean c() {
        return b.c();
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
