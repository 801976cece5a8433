/*
 * Closed interval: contains checks both ends inclusively; empty when start exceeds endInclusive.
 */
package unnamed

interface ComparableRange<T : Comparable<T>> {
    val start: T
    val endInclusive: T

    operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive
}
