package com.mobile.vmb.chat.ai.data.model

import androidx.annotation.DrawableRes

/**
 * An app language: code (e.g. "en"), display name and flag; isSelected marks the chosen row.
 */
data class Lang(
    val code: String = "",
    val name: String = "",
    @DrawableRes val flag: Int = 0,
    var isSelected: Boolean = false,
)
