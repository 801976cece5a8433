/*
 * Wraps one streamed chat result as a partial chunk, a finished reply or an exception.
 */
package com.mobile.vmb.chat.ai.data.model

sealed class ChatResponseWrapper {
    data class Chunk(val chatChunk: ChatAI) : ChatResponseWrapper()
    data class Complete(val chatComplete: ChatAI) : ChatResponseWrapper()
    data class Error(val error: Exception) : ChatResponseWrapper()
}
