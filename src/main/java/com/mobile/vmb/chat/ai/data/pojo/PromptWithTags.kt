/*
 * Room result type that pairs one Prompt with its Tag rows. Room reads the prompt from embedded
 * columns, then collects tags through PromptTag rows whose prompt_id equals the prompt's id and
 * whose tag_id equals a tag's id.
 */
package com.mobile.vmb.chat.ai.data.pojo

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.mobile.vmb.chat.ai.data.entity.Prompt
import com.mobile.vmb.chat.ai.data.entity.PromptTag
import com.mobile.vmb.chat.ai.data.entity.Tag

data class PromptWithTags(
    @Embedded val prompt: Prompt,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = PromptTag::class,
            parentColumn = "prompt_id",
            entityColumn = "tag_id"
        )
    )
    val tags: List<Tag>
)
