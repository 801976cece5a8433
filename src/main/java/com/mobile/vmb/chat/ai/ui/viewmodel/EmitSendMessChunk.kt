/*
 * Calls the view model's api synchronously with the request string and emits the resulting
 * Retrofit response into the surrounding flow.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend inline fun FlowCollector<Response<ResponseBody>>.emitSendMessChunk(
    viewModel: ChatViewModel,
    request: String
) {
    emit(
        viewModel.api.sendMessChunk(
            request
        ).execute()
    )
}
