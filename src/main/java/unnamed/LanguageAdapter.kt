package unnamed

import android.view.View
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.databinding.ItemLanguageBinding

/**
 * Rows of languages (flag, name, check mark); a tap reports the language and its position.
 */
class LanguageAdapter : BindingAdapter<Lang, ItemLanguageBinding>() {

    private var onItemSelected: ((Lang, Int) -> Unit)? = null

    fun setOnItemSelected(listener: (Lang, Int) -> Unit) {
        onItemSelected = listener
    }

    fun addAll(list: List<Lang>) {
        // items + list builds a new list, so setItems can clear items first.
        setItems(items + list)
    }

    /** Marks only the given language as selected. */
    fun select(item: Lang, index: Int) {
        // Changes the shared Lang objects in place, by position.
        items.forEachIndexed { i, lang -> lang.isSelected = i == index }
        notifyDataSetChanged()
    }

    override fun bind(binding: ItemLanguageBinding, item: Lang, index: Int) {
        binding.flagIcon.setImageResource(item.flag)
        binding.nameText.text = item.name
        binding.checkedIcon.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        binding.root.setOnClickListener {
            // Reports the item and position from bind time.
            onItemSelected?.invoke(item, index)
        }
    }
}
