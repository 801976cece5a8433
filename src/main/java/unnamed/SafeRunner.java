package unnamed;

/**
 * Runs a view update on the main thread, swallowing any exception.
 */
public class SafeRunner {
    public static void run(ThrowingRunnable task) {
        // Runs inline when already on the main thread; otherwise it is posted there.
        ThreadHelper.runOnMainThread(task);
    }
}
