/*
 * Launches a coroutine that feeds non-null active-branch updates to an ActiveBranchCollector, or
 * ends at once when the chat tree has no root.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

fun CoroutineScope.observeActiveBranch(activity: ChatActivity) = launch {
    if (activity.chatTree == null || activity.chatTree?.rootChatNodeId == null) return@launch

    activity.viewModel.activeBranchUpdate.filterNotNull().collect(ActiveBranchCollector(activity))
}
