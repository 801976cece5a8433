/*
 * Supplies DiffUtil with the sizes of two lists and compares positions by reference identity, so
 * an item counts as the same and unchanged only when both lists hold the very same object.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<T>(private val oldData: List<T>, private val newData: List<T>) :
    DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Out-of-range positions give false instead of throwing, and equal but distinct objects
        // also give false.
        return if (oldItemPosition in oldData.indices && newItemPosition in newData.indices) {
            val oldItem: Any? = oldData[oldItemPosition]
            val newItem: Any? = newData[newItemPosition]
            oldItem === newItem
        } else false
    }

    /**
     * Uses the same identity test as areContentsTheSame, so no item is ever reported as the same
     * but changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return if (oldItemPosition in oldData.indices && newItemPosition in newData.indices) {
            val oldItem: Any? = oldData[oldItemPosition]
            val newItem: Any? = newData[newItemPosition]
            oldItem === newItem
        } else false
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun getOldListSize(): Int {
        return oldData.size
    }

}
