/*
 * Collects title-request responses: when a response has a body, the view model streams events from
 * it, passing each parsed ChatAI to onResponse and signalling onComplete when done.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.Function0Callback

class ChatViewModelGetTitleCollector<T>(
    private val model: ChatViewModel,
    private val onComplete: Function0Callback<Unit>,
    private val onResponse: (ChatAI) -> Unit
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // A response with a null body is skipped, so neither callback fires.
        value.body()?.let {
            model.streamEventsFrom(it, {rs -> onResponse.invoke(rs)}, onComplete::invoke )
        }
    }
}
