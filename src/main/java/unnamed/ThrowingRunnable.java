package unnamed;

/**
 * A task for the app's executors; unlike Runnable it may throw a checked exception.
 */
public interface ThrowingRunnable {
    /**
     * runOnMainThread prints and drops any Exception thrown here.
     */
    void run() throws Exception;
}
