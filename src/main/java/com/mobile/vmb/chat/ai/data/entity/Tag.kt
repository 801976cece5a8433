/*
 * Room entity for a named tag, linked to prompts through prompt_tags.
 */
package com.mobile.vmb.chat.ai.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tags")
class Tag(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String = "",
)
