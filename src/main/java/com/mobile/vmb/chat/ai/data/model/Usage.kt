package com.mobile.vmb.chat.ai.data.model

import com.google.gson.annotations.SerializedName

/**
 * Token counts of a chat answer.
 */
data class Usage(
    @SerializedName("prompt_tokens") val promptTokens: Int? = null,
    @SerializedName("completion_tokens") val completionTokens: Int? = null,
    @SerializedName("total_tokens") val totalTokens: Int? = null,
)
