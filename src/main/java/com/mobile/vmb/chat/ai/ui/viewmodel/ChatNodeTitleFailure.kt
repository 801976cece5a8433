/*
 * On failure, passes an empty string to the completion callback and ignores the error details.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper

private class ChatNodeTitleFailure(private val onComplete: (String) -> Unit) : (ChatResponseWrapper) -> Unit {
    override fun invoke(error: ChatResponseWrapper) {
        onComplete("")
    }

}
