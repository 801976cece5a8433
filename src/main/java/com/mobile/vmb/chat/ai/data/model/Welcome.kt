package com.mobile.vmb.chat.ai.data.model

import androidx.annotation.DrawableRes

/**
 * One page of the welcome slides.
 */
data class Welcome(val content: String, @DrawableRes val icon: Int)
