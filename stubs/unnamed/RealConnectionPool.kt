// Stand-in for OkHttp 5's internal RealConnectionPool (the build has OkHttp 4, whose class of that
// name takes no ConnectionListener), as unnamed/ConnectionPool.kt names it.
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner

/**
 * Holds settings only; it pools no connections and schedules no cleanup.
 */
class RealConnectionPool(
    val taskRunner: TaskRunner,
    val maxIdleConnections: Int,
    val keepAliveDuration: Long,
    val timeUnit: TimeUnit,
    val connectionListener: ConnectionListener
)
