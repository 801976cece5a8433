package com.mobile.vmb.chat.ai.ui.features.chat

import unnamed.OnValueCallback

/**
 * A singleton, so every caller shares this one instance.
 */
object ChatNodeHeaderListener : OnValueCallback<String, Unit> {
    override fun invoke(newSystemMessage: String) {
    }
}
