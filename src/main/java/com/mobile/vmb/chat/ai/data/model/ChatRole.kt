/*
 * Serializable inline wrapper for a chat role string, with constants for the system, user and
 * assistant roles.
 */
package com.mobile.vmb.chat.ai.data.model

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class ChatRole(val role: String) {

    companion object {
        val System: ChatRole = ChatRole("system")
        val User: ChatRole = ChatRole("user")
        val Assistant: ChatRole = ChatRole("assistant")
    }
}
