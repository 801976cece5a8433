/*
 * Deletes one chat node, then re-emits the active branch starting from that node's parent.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode

internal class DeleteChildNodeAction(
    private val chatNode: ChatNode,
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        // A node whose parent is not initialized is neither deleted nor re-emitted.
        if (!chatNode.parentInitialized()) {
            return
        }
        val parent = chatNode.parent

        viewModel.chatRepository.deleteChatNode(chatNode)
        viewModel.updateAndEmitActiveBranch(parent)
    }
}
