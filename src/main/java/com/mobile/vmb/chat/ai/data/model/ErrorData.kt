package com.mobile.vmb.chat.ai.data.model

import com.google.gson.annotations.SerializedName

/**
 * An error line of the chat stream: data: {"error": "[ERROR] ...", "message": "..."}.
 */
data class ErrorData(
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: String? = null,
)
