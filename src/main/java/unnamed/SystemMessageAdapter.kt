/*
 * Single-row adapter for editing a system message. It keeps the last saved text and a draft. The
 * view holder's text watchers copy each edit into the draft. Cancel restores the saved text, while
 * submit passes the draft to onSave and makes it the saved text. updateButtons shows cancel and
 * submit only while draft and saved text differ, and HeightTextWatcher reports the row's height
 * through onChange before each edit.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.ChatNodeHeaderItemBinding

class SystemMessageAdapter(
    currentSystemMessage: String,
    private val onSave: (String) -> Unit,
    private val onChange: (Int) -> Unit
) : RecyclerView.Adapter<SystemMessageAdapter.SystemMessageViewHolder>() {
    /**
     * Last saved text; it changes only on submit.
     */
    private var systemMessage: String = currentSystemMessage
    /**
     * Text being edited; SaveTextWatcher sets it on every change, and cancel resets it.
     */
    private var draftMessage: String = currentSystemMessage
    var selectionTracker: SelectionTracker<Long>? = null
        private set

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = 1

    /**
     * Constant id of the single row.
     */
    override fun getItemId(position: Int): Long = -10L

    override fun onBindViewHolder(holder: SystemMessageViewHolder, position: Int) {
        holder.bindSelection()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemMessageViewHolder {
        val binding = ChatNodeHeaderItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SystemMessageViewHolder(binding)
    }

    /**
     * Listeners are attached once per created holder; onBindViewHolder only refreshes selection
     * state.
     */
    inner class SystemMessageViewHolder(val binding: ChatNodeHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.systemMessageEditText.addTextChangedListener(HeightTextWatcher(this@SystemMessageAdapter, this))
            binding.systemMessageEditText.addTextChangedListener(SaveTextWatcher(this@SystemMessageAdapter, binding, this))
            // The watchers are already attached, so this setText reports the height and sets the
            // draft and the initial button visibility.
            binding.systemMessageEditText.setText(draftMessage)

            binding.editSystemMessageCancelButton.setOnClickListener {
                // setText fires SaveTextWatcher, which copies systemMessage into the draft again
                // and hides cancel and submit.
                draftMessage = systemMessage
                binding.systemMessageEditText.setText(systemMessage)
            }

            binding.editSystemMessageSubmitButton.setOnClickListener {
                draftMessage = binding.systemMessageEditText.text.toString()
                onSave(draftMessage)
                // clearFocus triggers the focus listener while systemMessage still holds the old
                // text, so the buttons stay visible until the assignment and the updateButtons
                // call below.
                binding.systemMessageEditText.clearFocus()
                systemMessage = draftMessage
                updateButtons()
            }

            // A focus change on either view re-runs updateButtons, keeping the prompt button
            // visible while either one has focus.
            binding.systemMessageEditText.setOnFocusChangeListener { _, hasFocus -> updateButtons() }
            binding.systemMessageInsertPromptButton.setOnFocusChangeListener { _, hasFocus -> updateButtons() }
            binding.systemMessageInsertPromptButton.setOnClickListener { }

        }

        fun bindSelection() {
            if (selectionTracker != null) {
                updateSelection()
            }
        }

        fun updateSelection() {
            selectionTracker?.let {
                // itemId is the stable id from getItemId, so it is -10 here.
                itemView.setActivated(it.isSelected(itemId))
                binding.chatNodeSelected.visibility = if (itemView.isActivated) View.VISIBLE else View.GONE
            }
        }

        inner class HeightTextWatcher(private val adapter: SystemMessageAdapter, private val holder: SystemMessageViewHolder) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Runs before the edit is applied, so onChange receives the height from before the
                // change.
                val height = holder.binding.root.height
                adapter.onChange(height)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }


        inner class SaveTextWatcher(private val adapter: SystemMessageAdapter, private val binding: ChatNodeHeaderItemBinding, private val holder: SystemMessageViewHolder) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText rather than s; both hold the edited text here.
                adapter.draftMessage = binding.systemMessageEditText.text.toString()
                holder.updateButtons()
            }
        }

        private fun updateButtons() {
            // Example: saved "A", draft "AB", edit text unfocused: cancel and submit become
            // visible, and the prompt button becomes invisible.
            val isDraftMessageChanged = draftMessage != systemMessage
            val isSystemMessageFocused = binding.systemMessageEditText.hasFocus()
            val isInsertPromptFocused = binding.systemMessageInsertPromptButton.isFocused
            binding.editSystemMessageCancelButton.visibility = if (isDraftMessageChanged) View.VISIBLE else View.GONE
            binding.editSystemMessageSubmitButton.visibility = if (isDraftMessageChanged) View.VISIBLE else View.GONE
            // INVISIBLE rather than GONE keeps the button's layout space when hidden.
            binding.systemMessageInsertPromptButton.visibility = if (isSystemMessageFocused || isInsertPromptFocused) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object
}
