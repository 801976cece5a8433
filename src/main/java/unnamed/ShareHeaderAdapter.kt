/*
 * RecyclerView adapter with exactly one header row, inflated from ShareHeaderViewBinding, whose
 * text view shows the app's store page link built from its package name.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.ShareHeaderViewBinding

class ShareHeaderAdapter : RecyclerView.Adapter<ShareHeaderAdapter.ShareHeaderViewHolder>() {
    init {
        // Stable ids require getItemId, which returns one constant for the single row.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareHeaderViewHolder {
        val binding = ShareHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShareHeaderViewHolder, position: Int) {
        holder.bindShareLink()
    }

    override fun getItemCount(): Int = 1

    /**
     * Constant id for the only row, so RecyclerView treats it as the same item across data
     * changes.
     */
    override fun getItemId(position: Int): Long = -10

    inner class ShareHeaderViewHolder(val binding: ShareHeaderViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindShareLink() {
            // The text is set on every bind: the app's own store page.
            binding.shareLinkTextView.text = "https://play.google.com/store/apps/details?id=" + binding.root.context.packageName
        }
    }

    companion object
}
