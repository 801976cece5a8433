/*
 * Room entity for one node of a chat tree, holding the prompt, response, error, model and usage
 * columns plus in-memory links. The @Ignore fields parent, children, chatTree and isActiveBranch
 * are not stored. setParent fills them and copies the parent's ids into the stored columns, so the
 * saved ids are those of the parent at the time of that call.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.pojo.MutableUsage
import java.util.Date

/**
 * One prompt and its answer in a chat tree. id 0 means not saved yet; a null parentNodeId marks
 * the tree's root. children[activeChildIndex] is the branch shown.
 */
@Entity(tableName = "chat_nodes", indices = [Index("parent_node_id"), Index("chat_tree_id")])
class ChatNode(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "chat_tree_id")
    var chatTreeId: Long = 0,
    @ColumnInfo(name = "parent_node_id")
    var parentNodeId: Long? = null,
    var prompt: String = "",
) : BaseEntity() {
    var response: String = ""
    var error: String? = null

    @ColumnInfo(name = "finish_reason")
    var finishReason: String = ""
    var model: String = ""
    var moderation: String? = null

    @Embedded(prefix = "usage_")
    var usage: MutableUsage = MutableUsage()

    @ColumnInfo(name = "created_at")
    var createdAt: Date = Date()

    @ColumnInfo(name = "active_child_index")
    var activeChildIndex: Int = 0

    @Ignore
    var chatTree: ChatTree? = null

    /**
     * Not stored, so a node read from the database has no parent until setParent runs; check
     * parentInitialized first, since reading it earlier throws.
     */
    @Ignore
    lateinit var parent: ChatNode

    @Ignore
    var children: MutableList<ChatNode> = mutableListOf()

    @Ignore
    var isActiveBranch: Boolean = false

    /**
     * Always a user message built from the prompt, never null despite the nullable type; the
     * response is not included.
     */
    val message: ChatMessage?
        get() = ChatMessage(ChatRole.User, prompt)

    fun parentInitialized(): Boolean = ::parent.isInitialized

    fun setParent(parent: ChatNode, isActiveBranch: Boolean = true) {
        this.parent = parent
        // Copies the parent's current id, so a parent that is not yet saved (id 0) gives this node
        // parentNodeId 0.
        parentNodeId = parent.id
        chatTreeId = parent.chatTreeId
        // The contains check stops a second call with the same parent from adding the node twice.
        // ChatNode does not override equals, so this compares references.
        if (!parent.children.contains(this)) parent.children.add(this)
        this.isActiveBranch = isActiveBranch
    }
}
