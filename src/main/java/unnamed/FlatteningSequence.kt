/*
 * Lazily flattens a sequence: each source element goes through transformer and then
 * iteratorTransform, and the resulting inner iterators are drained in order. hasNext and next both
 * call advance, which either leaves itemIterator on an inner iterator with an element left or
 * reports the end.
 */
package unnamed

internal class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iteratorTransform: (R) -> Iterator<E>
) : Sequence<E> {


    override fun iterator(): Iterator<E> = object : Iterator<E> {
        val iterator = sequence.iterator()
        var itemIterator: Iterator<E>? = null

        // This function advances to next element that we could return from next
        private fun advance(): Boolean {
            // Drops an exhausted inner iterator so the loop fetches the next source element; a
            // current iterator that still has elements is kept, so repeated hasNext calls consume
            // nothing.
            if (itemIterator?.hasNext() == false)
                itemIterator = null

            while (itemIterator == null) {
                if (!iterator.hasNext()) {
                    return false  // this has no more elements
                } else {
                    val element = iterator.next()
                    val result = iteratorTransform(transformer(element))
                    // Empty inner iterators are skipped, so a source element that maps to nothing
                    // adds no output.
                    if (result.hasNext()) {
                        itemIterator = result
                        return true
                    }
                }
            }
            // Reached only when the current inner iterator still had elements on entry.
            return true
        }

        override fun hasNext(): Boolean {
            return advance()
        }

        override fun next(): E {
            if (!advance()) throw NoSuchElementException()
            return itemIterator!!.next()
        }
    }

}
