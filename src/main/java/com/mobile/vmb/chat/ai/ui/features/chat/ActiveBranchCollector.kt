/*
 * Applies each active-branch update from a flow to the host activity's chat adapter. A pair with
 * no usable list updates one node, and a non-empty list updates the whole branch.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import kotlinx.coroutines.flow.FlowCollector

class ActiveBranchCollector(
    private val activity: ChatActivity
) : FlowCollector<Pair<ChatNode, List<ChatNode>?>> {

    override suspend fun emit(value: Pair<ChatNode, List<ChatNode>?>) {
        applyBranchUpdate(value)
    }

    private fun applyBranchUpdate(pair: Pair<ChatNode, List<ChatNode>?>) {
        activity.run {
            // A single-node update comes with no list (null or empty); a branch always holds its node.
            val activeNode = pair.first
            val nodes = pair.second?.takeIf { it.isNotEmpty() }
            val isTheSameNode = chatNodeAdapter.isTheSameNode()
            // A lone-node update is dropped unless the adapter reports isTheSameNode, while a
            // branch list is always applied.
            if (!isTheSameNode && nodes == null) return

            if (nodes == null) {
                chatNodeAdapter.updateNode(activeNode)
            } else {
                chatNodeAdapter.updateBranch(activeNode, nodes)
            }

            // Reaching here with isTheSameNode false implies a branch list, because lone-node
            // updates returned above; only a root node then scrolls to the last item.
            if (activeNode.parentNodeId == null && !isTheSameNode) {
                binding.rcvChat.scrollToPosition(chatNodeAdapter.itemCount - 1)
            }
        }
    }
}
