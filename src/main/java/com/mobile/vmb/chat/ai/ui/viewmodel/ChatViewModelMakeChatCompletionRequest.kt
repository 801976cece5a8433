/*
 * Builds a flow block that saves a new chat node if needed, clears its response, error and
 * moderation, builds the message list for the node within its tree, trims older non-system
 * messages to the session's length budget, and emits that list once.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.session.SessionManager

import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMakeChatCompletionRequest(
    private val chatNode: ChatNode,
    private val model: ChatViewModel,
    private val chatTree: ChatTree
) {

    operator fun invoke(): suspend FlowCollector<List<ChatMessage>>.() -> Unit = {

        if (chatNode.id == 0L) {
            // A node with id 0 is unsaved and needs a parent set before saving; otherwise require
            // throws IllegalArgumentException.
            require(chatNode.parentInitialized()) { "chatNode must have parent set" }
            model.chatRepository.saveChatNode(chatNode, true)
        }
        chatNode.response = ""
        chatNode.error = ""
        chatNode.moderation = null

        val chatMessages = model.chatRepository.createChatMessageList(chatNode, chatTree).toMutableList()
        var contentLength = 0
        // Walk from the newest message back, keeping non-system messages until the length budget is used up
        for (i in chatMessages.indices.reversed()) {
            if (chatMessages[i].role == ChatRole.System) continue
            // The message that crosses the budget is kept, and system messages are never counted
            // or removed; e.g. with maxLength 100 and lengths 60, 50, 30 from newest back, 60 and
            // 50 stay (total 110) and 30 is removed.
            if (contentLength < SessionManager.getInstance().maxLength) contentLength += chatMessages[i].content.length
            else chatMessages.removeAt(i)
        }
        emit(chatMessages)
    }


}
