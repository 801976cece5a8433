package com.mobile.vmb.chat.ai.data.model

/**
 * Builder behind chatMessage { }; role and content must be set.
 */
class ChatMessageBuilder {
    var role: ChatRole? = null
    var content: String? = null
    var name: String? = null

    /**
     * Throws IllegalArgumentException naming the missing field; name may stay null.
     */
    fun build(): ChatMessage = ChatMessage(requireNotNull(role) { "role is required" }, requireNotNull(content) { "content is required" }, name)
}
