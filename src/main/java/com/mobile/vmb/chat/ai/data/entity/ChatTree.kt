/*
 * Room entity for a conversation. Title, options, usage, the root node id and the settings id are
 * stored as columns. The root node and settings objects are kept only in memory.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage

/**
 * One conversation. Its nodes hang under rootNode (a node with no prompt); rootNode and
 * gptSettings are loaded by ChatRepository.
 */
@Entity(tableName = "chat_trees")
class ChatTree(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var title: String = "",
) : BaseEntity() {
    @Embedded(prefix = "options_")
    var options: ChatTreeOptions = ChatTreeOptions()

    @Embedded(prefix = "usage_")
    var usage: MutableUsage = MutableUsage()

    @ColumnInfo(name = "root_chat_node_id")
    var rootChatNodeId: Long? = null

    @ColumnInfo(name = "gpt_settings_id")
    var gptSettingsId: Long = 0

    @ColumnInfo(name = "temp_prompt")
    var tempPrompt: String = ""

    /**
     * Built when the object is created, using the id at that moment. A tree created with the
     * default id 0 gets a root whose chatTreeId is 0, even after the tree is saved.
     */
    @Ignore
    var rootNode: ChatNode = ChatNode(chatTreeId = id)

    @Ignore
    var gptSettings: GPTSettings = GPTSettings()

    /**
     * Always returns a message, even when systemMessage is empty.
     */
    fun getSystemMessage(): ChatMessage? = ChatMessage(ChatRole.System, gptSettings.systemMessage)
}
