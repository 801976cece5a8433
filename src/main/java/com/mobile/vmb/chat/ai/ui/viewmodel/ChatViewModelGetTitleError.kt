/*
 * Builds a flow catch handler that prints the throwable's stack trace and reports it to onError as
 * a ChatResponseWrapper.Error carrying a fixed message.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response


class ChatViewModelGetTitleError(
    private val onError: (ChatResponseWrapper) -> Unit,
) {
    operator fun invoke(): suspend FlowCollector<Response<ResponseBody>>.(Throwable) -> Unit {
        return { e ->
            e.printStackTrace()
            // This check must come first, because a cancellation is also an Exception and would
            // otherwise get the server message.
            if (e is CancellationException) {
                onError.invoke(ChatResponseWrapper.Error(Exception("The quest was quashed!")))
            } else if (e is Exception) {
                onError.invoke(ChatResponseWrapper.Error(Exception("Error server")))
            }
        }
    }
}
