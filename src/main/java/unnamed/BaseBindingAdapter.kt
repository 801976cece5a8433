/*
 * Holds the item list itself, creates each row holder through BindingReflex from the adapter's own
 * class, and routes every bind to onBindItem together with the row's view type. setData replaces
 * the whole list and redraws every row.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mobile.vmb.chat.ai.utils.BindingReflex

/**
 * A list adapter whose rows are inflated from the ViewBinding named in the subclass's type
 * arguments; subclasses only bind an item to its row.
 */
abstract class BaseBindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BindingViewHolder<VB>>() {
    private val items: MutableList<T> = mutableListOf()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // Passes javaClass so the helper can read the binding type from the subclass's generic
        // arguments; attachToParent is false because RecyclerView adds the row itself.
        val binding: VB = BindingReflex.inflateBindingWithParent(javaClass, LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        onBindItem(holder.binding, getItem(position), getItemViewType(position))
    }

    abstract fun onBindItem(binding: VB, item: T, viewType: Int)

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>) {
        // Copies the list's contents into the adapter's own list, so later changes to the caller's
        // list do not show until setData is called again.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    fun resetItems() = clearData()
}
