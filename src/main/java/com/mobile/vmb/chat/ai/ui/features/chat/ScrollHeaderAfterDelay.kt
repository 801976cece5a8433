/*
 * After a 200 ms delay, sets stack-from-end on the given manager and scrolls the chat list to its
 * first item.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay

suspend fun ChatActivity.scrollHeaderAfterDelay(llm: LinearLayoutManager) {
    delay(200L)
    llm.stackFromEnd = true
    binding.rcvChat.scrollToPosition(0)
}
