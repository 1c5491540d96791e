package j;

import android.graphics.Path;

import androidx.arch.core.executor.DefaultTaskExecutor;

import com.google.gson.stream.JsonReader;

/**
 * The default delegate of a_2: runs tasks on DefaultTaskExecutor's background threads.
 */
public class DiskIoTaskExecutor extends c_2 {

    public final DefaultTaskExecutor executor = new DefaultTaskExecutor();

    public DiskIoTaskExecutor() {
        super(0);
    }

    @Override
    public void executeOnDiskIO(Runnable task) {
        // Tasks run on DefaultTaskExecutor's disk IO threads, not on the calling thread.
        executor.executeOnDiskIO(task);
    }

    @Override
    public boolean isMainThread() {
        // True only on the thread of Android's main looper.
        return executor.isMainThread();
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
