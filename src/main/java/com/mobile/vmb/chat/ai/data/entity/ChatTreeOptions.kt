package com.mobile.vmb.chat.ai.data.entity

/**
 * Per-tree chat options, stored as columns of chat_trees. A messagesHistoryLength of 0 or 1 sends
 * the whole history.
 */
class ChatTreeOptions(
    var moderation: Boolean? = null,
    var messagesHistoryLength: Int = 0,
)
