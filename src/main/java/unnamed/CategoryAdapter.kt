/*
 * Append-only: addAll puts prompts after the current ones and tells the list about just the new
 * range, so existing rows are not rebound. Each row's click listener is set at bind time and looks
 * up its prompt from the holder's current position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.ItemCategoryBinding

/**
 * Rows of ready-made prompts; a tap hands the prompt and its position to the listener.
 */
class CategoryAdapter : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {
    private val items = ArrayList<String>()
    private var onKeywordPicked: ((String, Int) -> Unit)? = null

    class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnKeywordPicked(listener: (String, Int) -> Unit) {
        onKeywordPicked = listener
    }

    fun addAll(list: List<String>) {
        val start = items.size
        items.addAll(list)
        // Example: with 3 prompts held and 2 added, start is 3 and rows 3 and 4 are announced as
        // inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val keyword = items[position]
        holder.binding.title.text = keyword
        holder.binding.root.setOnClickListener {
            // Reads the position at click time instead of capturing the bound position, so a tap
            // picks the right prompt after rows shift; NO_POSITION during a pending layout change
            // drops the tap.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onKeywordPicked?.invoke(items[pos], pos)
        }
    }

    override fun getItemCount(): Int = items.size
}
