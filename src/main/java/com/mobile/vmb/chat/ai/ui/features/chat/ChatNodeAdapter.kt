/*
 * Shows the chat as a list of ChatNode rows, each with its prompt, its answer rendered as
 * markdown, times and action buttons. The list passed in is changed in place. updateBranch
 * replaces rows from a node downward with its active branch, addChatNode appends a new node after
 * dropping rows below its parent, and updateNode rebinds one row as its answer changes. The
 * loading and disabled flags decide what bind shows on the last row and on each row's menu button.
 * Row actions go back to the caller through WrapperListener. Reading aloud runs through a
 * TextToSpeechManager whose callback clears the speaking row when it ends or fails.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.databinding.ItemChatNodeBinding
import com.uniapi.chatai.R
import io.noties.markwon.Markwon
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.ConversionCallback
import unnamed.ShareUtils
import unnamed.TextToSpeechManager

/**
 * The chat's messages: one row per node of the active branch (the tree's root is not shown), with
 * the prompt, the streamed answer and its actions (copy, share, read aloud, regenerate, switch to
 * a sibling answer).
 */
class ChatNodeAdapter(
    private val context: Context,
    private val chatNodes: MutableList<ChatNode>,
    private val listener: WrapperListener
) : RecyclerView.Adapter<ChatNodeAdapter.ChatNodeViewHolder>() {

    interface WrapperListener {
        fun getLifecycleOwner(): LifecycleOwner
        fun getLoadingState(): LiveData<Boolean>
        fun onChatNodeSelected(chatNode: ChatNode)
        fun onScrollTo(position: Int)
        /**
         * The empty default lets listeners that offer no sibling switching skip this method.
         */
        fun onSiblingSelected(chatNode: ChatNode) {}
    }

    private val markwon: Markwon by lazy { Markwon.create(context) }
    /**
     * The same HH:mm time of createdAt is shown under both the prompt and the answer.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Speech callbacks are posted through this handler so row updates happen on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var layoutManager: LinearLayoutManager? = null
    private var isProcessLoading = false
    private var isActionsDisabled = false
    private var branchShown = false
    /**
     * -1 means no row is being read aloud.
     */
    private var speakingPosition = -1
    /**
     * Cleared together with speakingPosition whenever speaking ends.
     */
    private var autoSpeak = false

    private val textToSpeechManager: TextToSpeechManager = TextToSpeechManager(SpeakingCallback())

    /**
     * Clears the speaking row once the queue has run dry (checked after the manager moved on).
     */
    private inner class SpeakingCallback : ConversionCallback {
        override fun onStart() {
        }

        override fun onCompletion() {
            mainHandler.post { if (!textToSpeechManager.isSpeaking) resetSpeaking() }
        }

        override fun onError(message: String) {
            mainHandler.post { resetSpeaking() }
        }
    }

    init {
        // Stable ids come from the node's database id, so rows keep their views across full
        // refreshes.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = chatNodes.size

    override fun getItemId(position: Int): Long = chatNodes[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatNodeViewHolder =
        ChatNodeViewHolder(ItemChatNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChatNodeViewHolder, position: Int) {
        holder.bind(chatNodes[position], position)
    }

    /**
     * This is the live list, not a copy.
     */
    fun getChatNodes(): List<ChatNode> = chatNodes

    fun attachLayoutManager(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    /**
     * True once a branch has been shown, so that single-node updates have a row to land on.
     */
    fun isTheSameNode(): Boolean = branchShown

    fun addChatNode(parent: ChatNode, chatNode: ChatNode) {
        // The parent is matched by identity. If it is not a shown row, for example the hidden
        // root, nothing is removed and the node is simply appended. With rows [A, B, C] and parent
        // A, B and C are dropped and the result is [A, new].
        val parentIndex = chatNodes.indexOfFirst { it === parent }
        // Rows below the parent belong to another branch once the new node hangs under it.
        if (parentIndex >= 0 && parentIndex < chatNodes.size - 1) {
            chatNodes.subList(parentIndex + 1, chatNodes.size).clear()
            notifyDataSetChangedSafe()
        }
        chatNodes.add(chatNode)
        notifyItemInserted(chatNodes.size - 1)
    }

    fun updateNode(chatNode: ChatNode) {
        // Matching uses identity or an equal non-zero id. Storing the given instance means later
        // binds read the new object. An unknown node is ignored.
        val index = indexOf(chatNode)
        if (index < 0) return
        chatNodes[index] = chatNode
        notifyItemChanged(index)
    }

    /**
     * Replaces the rows from chatNode down with its active branch (which starts with chatNode).
     */
    fun updateBranch(chatNode: ChatNode, branch: List<ChatNode>) {
        branchShown = true
        // With rows [A, B, C], chatNode B and branch [B, D], the rows become [A, B, D]. If
        // chatNode is not listed, as with the root, every row is replaced.
        val index = indexOf(chatNode)
        if (index >= 0) {
            chatNodes.subList(index, chatNodes.size).clear()
        } else {
            chatNodes.clear()
        }
        chatNodes.addAll(branch.filter { it.parentNodeId != null })
        notifyDataSetChangedSafe()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        stopSpeaking()
        chatNodes.clear()
        notifyDataSetChanged()
    }

    fun setProcessLoading(isLoading: Boolean) {
        // Only the last row rebinds, since only it can show the typing indicator. An unchanged
        // value causes no rebind.
        if (isProcessLoading == isLoading) return
        isProcessLoading = isLoading
        if (chatNodes.isNotEmpty()) notifyItemChanged(chatNodes.size - 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setActionsDisabled(disabled: Boolean) {
        // Every row's menu button reflects this flag, so all rows rebind.
        if (isActionsDisabled == disabled) return
        isActionsDisabled = disabled
        notifyDataSetChanged()
    }

    fun getTextToSpeechManager(): TextToSpeechManager = textToSpeechManager

    fun isSpeaking(): Boolean = textToSpeechManager.isSpeaking

    fun stopSpeaking() {
        textToSpeechManager.stopSpeaking()
        resetSpeaking()
    }

    fun getSpeakingPosition(): Int = speakingPosition

    fun setSpeakingPosition(position: Int) {
        speakingPosition = position
    }

    fun setAutoSpeak(autoSpeak: Boolean) {
        this.autoSpeak = autoSpeak
    }

    private fun resetSpeaking() {
        // The old position is bounds-checked because the list may have shrunk since speaking
        // began, for example after clear.
        val old = speakingPosition
        speakingPosition = -1
        autoSpeak = false
        if (old in 0 until chatNodes.size) notifyItemChanged(old)
    }

    private fun speak(position: Int) {
        val text = chatNodes[position].response
        // An empty answer is not read. Stopping earlier speech first also resets its row.
        if (text.isEmpty()) return
        if (isSpeaking()) stopSpeaking()
        // The row switches to the speaking animation before audio starts.
        speakingPosition = position
        notifyItemChanged(position)
        // The engine is created on first use, and that first text is spoken from the init callback
        // once the engine is ready.
        if (textToSpeechManager.tts == null) {
            textToSpeechManager.init(context) { textToSpeechManager.speak(text) }
        } else {
            textToSpeechManager.speak(text)
        }
    }

    private fun indexOf(chatNode: ChatNode): Int =
        chatNodes.indexOfFirst { it === chatNode || (chatNode.id != 0L && it.id == chatNode.id) }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyDataSetChangedSafe() {
        notifyDataSetChanged()
    }

    private fun copy(text: String, position: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("chat", text))
        // After copying, the listener is asked to scroll to the row.
        listener.onScrollTo(position)
    }

    private fun showNodeMenu(anchor: View, chatNode: ChatNode) {
        val popupMenu = PopupMenu(anchor.context, anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_chat_node_page, popupMenu.menu)
        // Siblings are the parent's children; a node without a linked parent counts as its own
        // only sibling, so both arrows are hidden.
        val siblings = if (chatNode.parentInitialized()) chatNode.parent.children else listOf(chatNode)
        val index = siblings.indexOf(chatNode)
        // Prev and next show only when that neighbour exists. With siblings [a, b, c] and node b
        // at index 1, both show, and prev selects a.
        popupMenu.menu.findItem(R.id.node_prev).isVisible = index > 0
        popupMenu.menu.findItem(R.id.node_next).isVisible = index >= 0 && index < siblings.size - 1
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.node_regenerate -> listener.onChatNodeSelected(chatNode)
                R.id.node_prev -> listener.onSiblingSelected(siblings[index - 1])
                R.id.node_next -> listener.onSiblingSelected(siblings[index + 1])
            }
            true
        }
        popupMenu.show()
    }

    inner class ChatNodeViewHolder(val binding: ItemChatNodeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(chatNode: ChatNode, position: Int) {
            binding.promptTextView.text = chatNode.prompt
            markwon.setMarkdown(binding.responseTextView, chatNode.response)
            val time = timeFormat.format(chatNode.createdAt)
            binding.timePromp.text = time
            binding.timeRes.text = time

            val error = chatNode.error
            binding.errorTextView.visibility = if (error.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.errorTextView.text = error

            // For example, the last row while loading, with an empty answer and no error, shows
            // the typing indicator and hides both the answer and the action row.
            val isLast = position == chatNodes.size - 1
            val isTyping = isLast && isProcessLoading && chatNode.response.isEmpty() && error.isNullOrEmpty()
            binding.aiTyping.visibility = if (isTyping) View.VISIBLE else View.GONE
            binding.responseTextView.visibility = if (chatNode.response.isEmpty()) View.GONE else View.VISIBLE
            // The action row appears once there is an answer or an error.
            binding.llActionRes.visibility = if (chatNode.response.isEmpty() && error.isNullOrEmpty()) View.GONE else View.VISIBLE

            val speaking = position == speakingPosition
            binding.animSpeaking.visibility = if (speaking) View.VISIBLE else View.GONE
            binding.volume.visibility = if (speaking) View.GONE else View.VISIBLE

            // bindingAdapterPosition is read at click time, so a row that moved after binding
            // reports its current index.
            binding.copyPromp.setOnClickListener { copy(chatNode.prompt, bindingAdapterPosition) }
            binding.copyRes.setOnClickListener { copy(chatNode.response, bindingAdapterPosition) }
            binding.sharePromp.setOnClickListener { ShareUtils.shareText(context, chatNode.prompt) }
            binding.shareRes.setOnClickListener { ShareUtils.shareText(context, chatNode.response) }
            binding.volume.setOnClickListener { speak(bindingAdapterPosition) }
            binding.animSpeaking.setOnClickListener { stopSpeaking() }
            // The button is disabled, and the click is checked again, since the flag can change
            // between bind and click.
            binding.nodeMenuButton.isEnabled = !isActionsDisabled
            binding.nodeMenuButton.setOnClickListener { if (!isActionsDisabled) showNodeMenu(it, chatNode) }
        }
    }
}
