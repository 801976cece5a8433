/*
 * Builds the chat completion messages for a node, sends them through the view model and routes
 * each streamed response to handleChatResponse. On completion it publishes the node's response and
 * finishes the node. The shared sendEvent flag lets success or failure analytics fire only once
 * per request.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import unnamed.Analytics
import unnamed.Logger

internal suspend fun runChatCompletionRequest(
    viewModel: ChatViewModel,
    chatNode: ChatNode,
    chatTree: ChatTree,
    sendEvent: Ref.BooleanRef
) {
    // flowOn moves only the upstream message building to IO; collect and sendV2 run in the
    // caller's context.
    flow(ChatViewModelMakeChatCompletionRequest(chatNode, viewModel, chatTree)()).flowOn(Dispatchers.IO).collect { messages ->
        viewModel.sendV2(messages, { responseWrapper ->
            viewModel.handleChatResponse(chatNode, responseWrapper)
        }, {
            viewModel.isVoiceFirst.postValue(chatNode.response)
            // An empty response still completes the node but logs no success and leaves sendEvent
            // unset.
            if (chatNode.response.isNotEmpty()) {
                // The reply outcome is reported at most once per request
                if (sendEvent.element.not()) {
                    sendEvent.element = true
                    Analytics.getInstance().logEvent("ai_reply_message_success")
                }
            }
            viewModel.handleChatComplete(chatNode)
        }, { error ->
            if (sendEvent.element.not()) {
                sendEvent.element = true
                Analytics.getInstance().logEvent("ai_reply_message_fail")
                Logger.log("ai_reply_message_fail")
                viewModel.handleChatResponse(chatNode, error)
            }
        })
    }
}
