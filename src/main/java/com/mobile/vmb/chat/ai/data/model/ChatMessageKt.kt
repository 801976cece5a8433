/*
 * Builds a ChatMessage by running the block on a new ChatMessageBuilder and then calling build.
 */
@file:JvmName("ChatMessageKt")

package com.mobile.vmb.chat.ai.data.model

fun chatMessage(block: ChatMessageBuilder.() -> Unit): ChatMessage {
    return ChatMessageBuilder().apply(block).build()
}
