/*
 * Keeps its own item list, inflates rows from the subclass's binding type, and passes each item
 * with its position to bind. The context field is filled when the adapter is attached to a list or
 * creates a row; reading it before either throws UninitializedPropertyAccessException.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mobile.vmb.chat.ai.utils.BindingReflex

/**
 * List adapter whose rows are the ViewBinding named by the subclass's second type argument.
 */
abstract class BindingAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BindingAdapter.ViewHolder<VB>>() {

    /**
     * Protected so subclasses can change rows in place, as LanguageAdapter's select does, and then
     * notify the list themselves.
     */
    protected val items = ArrayList<T>()

    /** The context of the list the adapter is attached to. */
    lateinit var context: Context

    abstract fun bind(binding: VB, item: T, index: Int)

    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        context = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<VB> {
        context = parent.context
        val binding: VB = BindingReflex.inflateBindingWithParent(
            javaClass, LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        // The index given to bind is the position at bind time; it stays the same until the row is
        // bound again.
        bind(holder.binding, items[position], position)
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
