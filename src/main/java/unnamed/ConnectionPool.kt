package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.internal.concurrent.TaskRunner

/**
 * All pooling work is done by delegate. This class only builds it and exposes it.
 */
class ConnectionPool(
        val delegate: RealConnectionPool
) {

    /** @param maxIdleConnections the maximum number of idle connections.
     * @param keepAliveDuration the time interval to keep idle connections alive.
     */
    constructor(
            maxIdleConnections: Int,
            keepAliveDuration: Long,
            timeUnit: TimeUnit
    ) : this(
            maxIdleConnections = maxIdleConnections,
            keepAliveDuration = keepAliveDuration,
            timeUnit = timeUnit,
            taskRunner = TaskRunner.INSTANCE,
            connectionListener = ConnectionListener.Companion.none()
    )

    /** Creates a pool that keeps up to 5 idle connections alive for 5 minutes. */
    constructor() : this(5, 5, TimeUnit.MINUTES)

    /**
     * The shorter constructors end here, using TaskRunner.INSTANCE and ConnectionListener.none().
     */
    constructor(
            maxIdleConnections: Int,
            keepAliveDuration: Long,
            timeUnit: TimeUnit,
            taskRunner: TaskRunner,
            connectionListener: ConnectionListener
    ) : this(
            RealConnectionPool(
                    taskRunner,
                    maxIdleConnections,
                    keepAliveDuration,
                    timeUnit,
                    connectionListener
            )
    )

    /**
     * This is read from delegate on every access, not stored in this class.
     */
    val connectionListener: ConnectionListener
        get() = delegate.connectionListener
}
