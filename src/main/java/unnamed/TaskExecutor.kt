package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs small jobs on a background thread.
 */
object TaskExecutor {
    /**
     * A cached pool creates threads as needed, with no upper bound.
     */
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
