package com.mobile.vmb.chat.ai.ui.features.chat

import unnamed.OnValueCallback
import unnamed.UnitValue

/**
 * A singleton, so every caller shares this one instance.
 */
object ChatNodeHeaderListener : OnValueCallback<String, UnitValue> {
    override fun invoke(newSystemMessage: String) {
    }
}
