/*
 * Room access for tags: read all, find by id or name, bulk insert that skips conflicts, upsert and
 * delete.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.mobile.vmb.chat.ai.data.entity.Tag

@Dao
interface TagDao {

    @Query("SELECT * FROM tags")
    suspend fun getAllTags(): List<Tag>

    @Query("SELECT * FROM tags WHERE id = :tagId")
    suspend fun getTagById(tagId: Long): Tag?

    @Query("SELECT * FROM tags WHERE name = :tagName")
    suspend fun getTagByName(tagName: String): Tag?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(tags: List<Tag>): List<Long>

    /**
     * Returns the new row id when inserted, or -1 when an existing row was updated instead.
     */
    @Upsert
    suspend fun upsert(tag: Tag): Long

    @Delete
    suspend fun delete(tag: Tag)
}
