/*
 * Generic Room update for BaseEntity subclasses, plus a transactional helper that first refreshes
 * the modification time.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Transaction
import androidx.room.Update
import com.mobile.vmb.chat.ai.data.entity.BaseEntity
import java.util.Date

@Dao
interface BaseDao<T : BaseEntity> {

    @Update
    suspend fun update(entity: T)

    @Transaction
    suspend fun updateWithTimestamp(entity: T) {
        // Set before update so the stored row carries it.
        entity.updatedAt = Date()
        update(entity)
    }

}
