/*
 * Ends a send flow by stopping loading on the main dispatcher, then calls onComplete for a null
 * cause or onError with a fixed message.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ChatViewModel.onSendV2Terminal(
    scope: CoroutineScope,
    onComplete: () -> Unit,
    onError: (ChatResponseWrapper?) -> Unit,
    it: Throwable?,
) {
    scope.launch(Dispatchers.Main) { stopProcessLoading() }
    // Cancellation is checked before Exception because it is a subtype; a non-Exception Throwable
    // triggers neither callback.
    when (it) {
        null -> {
            onComplete()
        }

        is CancellationException -> {
            onError(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
        }

        is Exception -> {
            onError(ChatResponseWrapper.Error(Exception("Error server")))
        }
    }
}
