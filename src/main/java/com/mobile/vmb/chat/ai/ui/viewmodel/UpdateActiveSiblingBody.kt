/*
 * Marks a node as its parent's active child, persists the parent and re-emits the active branch.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode

internal suspend fun ChatViewModel.updateActiveSiblingBody(chatNode: ChatNode) {
    // When parentInitialized() is false nothing happens; if the node is absent from children,
    // indexOf stores -1.
    if (chatNode.parentInitialized()) {
        val parent = chatNode.parent
        parent.activeChildIndex = parent.children.indexOf(chatNode)
        chatRepository.updateChatNode(node = parent)
        updateAndEmitActiveBranch(parent)
    }
}
