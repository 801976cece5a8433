/*
 * Reaches the standard library's internal set builder: two functions create one and buildSet
 * finishes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Only sets from the create functions pass this cast.
 */
fun <E> buildSet(builder: Set<E>): Set<E> {
    return (builder as kotlin.collections.builders.SetBuilder<E>).build()
}

/** Returns a read-only set containing only [single]. */
fun <T> setOf(single: T): Set<T> = java.util.Collections.singleton(single)

public fun <E> createSetBuilder(): Set<E> = kotlin.collections.builders.SetBuilder<E>()

public fun <E> createSetBuilderWithCapacity(capacity: Int): Set<E> = kotlin.collections.builders.SetBuilder<E>(capacity)
