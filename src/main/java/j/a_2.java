package j;

import android.graphics.Path;

import com.google.gson.stream.JsonReader;

import java.util.concurrent.Executor;

public class a_2 extends c_2 {

    public static volatile a_2 instance;

    /**
     * Looks up the singleton and its delegate on every command, so replacing the delegate redirects
     * later tasks.
     */
    public static final Executor IO_THREAD_EXECUTOR = new Executor() {
        @Override
        public void execute(Runnable command) {
            a_2.getInstance().delegate.executeOnDiskIO(command);
        }
    };

    public c_2 delegate = new DiskIoTaskExecutor();

    public a_2() {
        super(0);
    }

    /**
     * Double-checked locking. Since instance is volatile, threads that skip the lock still see a
     * fully built instance.
     */
    public static a_2 getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (a_2.class) {
            if (instance == null) {
                instance = new a_2();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable task) {
        delegate.executeOnDiskIO(task);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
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
