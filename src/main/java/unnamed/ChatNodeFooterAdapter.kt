/*
 * Creates one empty view whose height is 16 dp converted to pixels, and binds nothing to it.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-row adapter with a blank spacer below the last message, so it does not touch the input.
 */
class ChatNodeFooterAdapter : RecyclerView.Adapter<ChatNodeFooterAdapter.FooterViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val view = View(parent.context)
        // Example: at density 2.75, 16 × 2.75 = 44 px; toInt truncates any fraction.
        val height = (16 * parent.resources.displayMetrics.density).toInt()
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        return FooterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 1

    /**
     * Stable ids are on, so the single row needs a fixed id; -2 differs from ChatTopAdapter's -1.
     */
    override fun getItemId(position: Int): Long = -2L

    class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
