/*
 * Wraps deleting one chat node in a cold flow: nothing is deleted until collection, and each
 * collection deletes again.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DeleteNodesMapper(
    private val viewModel: ChatViewModel
) {
    operator fun invoke(chatNode: ChatNode): Flow<Unit> = flow {
        viewModel.chatRepository.deleteChatNode(chatNode)
        emit(Unit)
    }
}
