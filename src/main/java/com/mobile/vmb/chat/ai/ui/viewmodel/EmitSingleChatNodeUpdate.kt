/*
 * Emits a chat node to the active-branch update stream, debounced separately for each chat tree
 * id.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EmitSingleChatNodeUpdate(
    private val updatedChatNode: ChatNode,
    private val viewModel: ChatViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        val key = updatedChatNode.chatTreeId
        // Cancelling the pending job means only the newest node for this tree is emitted.
        viewModel.debounceJobs[key]?.cancel()

        // Replaces any pending emission for this tree and keeps emissions at least 300 ms apart
        viewModel.debounceJobs[key] = scope.launch {
            val lastTime = viewModel.lastEmissionTimes.getOrDefault(key, 0L)
            val current = System.currentTimeMillis()
            // If the last emission was at 1000 ms and now is 1100 ms, it waits 200 ms; with no
            // prior emission the default 0 gives no wait.
            if (current - lastTime < 300L) {
                delay(300L - (current - lastTime))
            }
            viewModel._activeBranchUpdate.emit(updatedChatNode to null)
            viewModel.lastEmissionTimes[key] = System.currentTimeMillis()
        }
    }
}
