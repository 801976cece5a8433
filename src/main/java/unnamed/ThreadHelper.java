package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread and background runners for throwing tasks; exceptions are printed and dropped.
 */
public class ThreadHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnMainThread(ThrowingRunnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runSafely(task);
        } else {
            // A posted task runs after the caller returns, in the order it was posted.
            MAIN.post(() -> runSafely(task));
        }
    }

    public static void runInBackground(ThrowingRunnable task) {
        BackgroundExecutor.execute(task);
    }

    static void runSafely(ThrowingRunnable task) {
        try {
            task.run();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
