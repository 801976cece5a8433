// Stand-in for OkHttp 5's ConnectionListener (not in the OkHttp 4 of this build), as
// unnamed/ConnectionPool.kt names it.
package unnamed

/**
 * Has none of OkHttp's open connection event methods, only none().
 */
abstract class ConnectionListener {
    companion object {
        private val NONE: ConnectionListener = object : ConnectionListener() {}

        fun none(): ConnectionListener = NONE
    }
}
