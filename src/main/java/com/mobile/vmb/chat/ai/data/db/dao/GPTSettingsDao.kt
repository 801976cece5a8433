/*
 * Room access for GPTSettings rows, with reads by id or model, plain and replacing inserts,
 * upsert, and deletes by id or of the whole table.
 */
package com.mobile.vmb.chat.ai.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.mobile.vmb.chat.ai.data.entity.GPTSettings

@Dao
interface GPTSettingsDao {

    @Query("SELECT * FROM gpt_settings")
    suspend fun getAll(): List<GPTSettings>

    @Query("SELECT * FROM gpt_settings WHERE id = :id")
    suspend fun getById(id: Long): GPTSettings?

    @Query("SELECT * FROM gpt_settings WHERE model = :model")
    suspend fun getByModel(model: String): List<GPTSettings>

    @Update
    suspend fun update(gptOptions: GPTSettings)

    /**
     * REPLACE deletes any conflicting row and inserts this one, returning its row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(gptOptions: GPTSettings): Long

    /**
     * Inserts when the primary key is absent, otherwise updates that row in place.
     */
    @Upsert
    suspend fun upsert(gptOptions: GPTSettings)

    @Query("DELETE FROM gpt_settings WHERE id = :id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM gpt_settings")
    suspend fun deleteAll()
}
