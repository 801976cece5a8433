/*
 * A single-method interface for a no-argument callback, so a lambda can stand in for it.
 */
package unnamed

fun interface Function0Callback<out R> : Function<R> {
    fun invoke(): R
}
