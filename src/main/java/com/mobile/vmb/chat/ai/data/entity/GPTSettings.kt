package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Model settings of a chat tree. Rows are read and written by GPTSettingsDao_Impl.
 */
@Entity(tableName = "gpt_settings")
data class GPTSettings(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    @ColumnInfo(name = "system_message")
    val systemMessage: String = "",
    val mode: String = "chat",
    val model: String = "",
    val temperature: Float = 1f,
    @ColumnInfo(name = "max_tokens")
    val maxTokens: Int = 0,
    @ColumnInfo(name = "top_p")
    val topP: Float = 1f,
    @ColumnInfo(name = "frequency_penalty")
    val frequencyPenalty: Float = 0f,
    @ColumnInfo(name = "presence_penalty")
    val presencePenalty: Float = 0f,
    val n: Int = 1,
    @ColumnInfo(name = "best_of")
    val bestOf: Int = 1,
    val stop: List<String> = emptyList(),
    @ColumnInfo(name = "logit_bias")
    val logitBias: Map<Int, Int> = emptyMap(),
    @ColumnInfo(name = "inject_start_text")
    val injectStartText: String = "",
    @ColumnInfo(name = "inject_restart_text")
    val injectRestartText: String = "",
)
