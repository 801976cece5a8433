// Stand-in for OkHttp 5's internal RealConnectionPool (the build has OkHttp 4, whose class of that
// name takes no ConnectionListener), as unnamed/ConnectionPool.kt names it; d() is its R8 name
// for the connectionListener getter.
package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner

class RealConnectionPool(
    val taskRunner: TaskRunner,
    val maxIdleConnections: Int,
    val keepAliveDuration: Long,
    val timeUnit: TimeUnit,
    private val connectionListener: ConnectionListener
) {
    fun d(): ConnectionListener = connectionListener
}
