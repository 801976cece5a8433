/*
 * Shows a success message and then clears the chat adapter's nodes, in a coroutine on the main
 * thread inside the activity's lifecycle scope.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import androidx.lifecycle.lifecycleScope
import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.chatai.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearChatAction(private val activity: ChatActivity) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            showMessage(activity, activity.getString(R.string.success))
            activity.chatNodeAdapter.clear()
        }
    }
}
