/*
 * Inflates the greeting layout and binds no data to it, so everything the row shows comes from the
 * layout alone.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.ItemHelloBinding

/**
 * Single-row adapter with the AI's greeting at the top of the chat list.
 */
class ChatTopAdapter : RecyclerView.Adapter<ChatTopAdapter.HelloViewHolder>() {
    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelloViewHolder =
        HelloViewHolder(ItemHelloBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HelloViewHolder, position: Int) {
    }

    override fun getItemCount(): Int = 1

    /**
     * Stable ids are turned on in init, so the single row needs a fixed id; -1 differs from the
     * footer's -2.
     */
    override fun getItemId(position: Int): Long = -1L

    class HelloViewHolder(val binding: ItemHelloBinding) : RecyclerView.ViewHolder(binding.root)
}
