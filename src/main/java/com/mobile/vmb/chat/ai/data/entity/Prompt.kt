package com.mobile.vmb.chat.ai.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved prompt; its tags are linked through PromptTag (see PromptWithTags).
 */
@Entity(tableName = "prompts")
class Prompt(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
)
