/*
 * Holds one chat message with a role, its text and an optional name.
 */
package com.mobile.vmb.chat.ai.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ChatMessage(val role: ChatRole, val content: String, val name: String? = null)
