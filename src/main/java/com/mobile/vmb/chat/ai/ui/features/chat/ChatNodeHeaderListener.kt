/*
 * Header callback that takes a new system message and does nothing with it.
 */
package com.mobile.vmb.chat.ai.ui.features.chat


object ChatNodeHeaderListener : (String) -> Unit {
    override fun invoke(newSystemMessage: String) {
    }
}
