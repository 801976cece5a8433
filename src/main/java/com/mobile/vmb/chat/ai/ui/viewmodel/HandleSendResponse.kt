/*
 * Turns a Retrofit response into chat callbacks: a successful body is streamed by the view model,
 * each message arriving as a Chunk and each stream error as an Error wrapper.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import okhttp3.ResponseBody
import retrofit2.Response

@Suppress("IgnoredReturnValue")
internal inline fun handleSendResponse(
    response: Response<ResponseBody>, viewModel: ChatViewModel,
    crossinline onResponse: (ChatResponseWrapper) -> Unit,
    crossinline onError: (ChatResponseWrapper) -> Unit,
) {
    if (response.isSuccessful) {
        // A successful response with a null body triggers neither callback.
        response.body()?.let { body ->
            viewModel.streamEventsFrom(body, { message: ChatAI ->
                onResponse(ChatResponseWrapper.Chunk(message))
            }, onError = { err: String ->
                onError(ChatResponseWrapper.Error(Exception(err)))
            })
        }
    } else {
        // Any non-2xx status reports this fixed message without reading the body.
        onError(ChatResponseWrapper.Error(Exception("Error server!")))
    }
}
