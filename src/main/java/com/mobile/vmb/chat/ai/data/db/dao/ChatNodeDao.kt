/*
 * Room queries for chat_nodes rows: insert, delete, lookup by id, the id-ordered children of a
 * node, and removal of every node that has a parent.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mobile.vmb.chat.ai.data.entity.ChatNode

@Dao
interface ChatNodeDao : BaseDao<ChatNode> {
    /**
     * ABORT makes inserting an existing id fail; an id of 0 lets Room generate one, which is
     * returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(chatNode: ChatNode): Long

    @Delete
    suspend fun delete(chatNode: ChatNode)

    @Query("SELECT * FROM chat_nodes WHERE id = :id")
    suspend fun getById(id: Long): ChatNode?

    @Query("SELECT * FROM chat_nodes WHERE parent_node_id = :parentId ORDER BY id")
    suspend fun getChildren(parentId: Long): List<ChatNode>

    /**
     * Keeps the root rows, whose parent is null, and removes every other node of every tree.
     */
    @Query("DELETE FROM chat_nodes WHERE parent_node_id IS NOT NULL")
    suspend fun deleteAllNonRoot()
}
