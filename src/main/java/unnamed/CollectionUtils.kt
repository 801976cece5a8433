package unnamed

/**
 * Turns an iterable, array or sequence into a list; null gives an empty list and any other value a
 * one-item list.
 */
object CollectionUtils {
    @JvmStatic
    fun toList(value: Any?): List<*> = when (value) {
        null -> emptyList<Any>()
        is Iterable<*> -> value.toList()
        is Array<*> -> value.toList()
        is Sequence<*> -> value.toList()
        else -> listOf(value)
    }
}
