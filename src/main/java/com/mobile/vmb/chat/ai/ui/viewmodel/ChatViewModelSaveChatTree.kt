/*
 * Suspends while the view model's repository stores the chat tree given at construction through
 * saveChatTreeV2.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatTree

import kotlinx.coroutines.CoroutineScope

class ChatViewModelSaveChatTree(
    private val model: ChatViewModel,
    private val tree: ChatTree
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.chatRepository.saveChatTreeV2(tree)
    }

}
