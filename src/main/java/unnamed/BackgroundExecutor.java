package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs ad work on a worker thread. A task's exception is printed and dropped.
 */
public class BackgroundExecutor {
    /**
     * Cached pool: threads are created as needed and reused when idle, so tasks do not queue
     * behind each other.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(ThrowingRunnable task) {
        EXECUTOR.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
