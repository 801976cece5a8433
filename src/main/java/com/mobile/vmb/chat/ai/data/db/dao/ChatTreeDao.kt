/*
 * Room access for ChatTree rows: insert, delete, lookups by id, and a full listing newest-first by
 * updated_at, with the timestamped update inherited from BaseDao.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.mobile.vmb.chat.ai.data.entity.ChatTree

/**
 * Data Access Object for managing operations related to [ChatTree] entities.
 */
@Dao
interface ChatTreeDao : BaseDao<ChatTree> {
    /**
     * ABORT makes a duplicate primary key throw instead of overwriting; on success the new row id
     * is returned.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(chatTree: ChatTree): Long

    @Transaction
    override suspend fun updateWithTimestamp(entity: ChatTree) {
        super.updateWithTimestamp(entity)
    }

    @Delete
    suspend fun delete(chatTree: ChatTree)

    @Query("SELECT * FROM chat_trees WHERE id = :id")
    suspend fun getById(id: Long): ChatTree?

    @Query("SELECT * FROM chat_trees ORDER BY updated_at DESC")
    suspend fun getAll(): List<ChatTree>

    /**
     * Same query as getById, returning null when no row has this id.
     */
    @Query("SELECT * FROM chat_trees WHERE id = :id")
    suspend fun getByIdOrNull(id: Long): ChatTree?

    @Query("SELECT * FROM chat_trees WHERE id = :id")
    fun getByIdOrNullV2(id: Long): ChatTree?
}
