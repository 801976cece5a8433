/*
 * Logs a failed send, maps it to an onError callback with a fixed message and clears
 * isProcessLoading on the main dispatcher.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ChatViewModel.onSendV2Error(
    scope: CoroutineScope,
    onError: (ChatResponseWrapper?) -> Unit,
    it: Throwable,
) {
    it.printStackTrace()

    // CancellationException is an Exception subtype, so it must be matched first; a Throwable that
    // is not an Exception reaches no onError.
    when (it) {
        is CancellationException -> {
            onError(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
        }

        is Exception -> {
            onError(ChatResponseWrapper.Error(Exception("Error server")))
        }
    }
    scope.launch(Dispatchers.Main) { isProcessLoading.value = false }
}
