package com.mobile.vmb.chat.ai.data.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * Join row linking a Prompt to a Tag.
 */
@Entity(tableName = "prompt_tags", primaryKeys = ["prompt_id", "tag_id"], indices = [Index("tag_id")])
class PromptTag(
    @ColumnInfo(name = "prompt_id")
    val promptId: Long,
    @ColumnInfo(name = "tag_id")
    val tagId: Long,
)
