/*
 * Serializes the messages with Gson, encodes them and launches a flow in the given scope that
 * emits response chunks, toggles loading and routes results to the callbacks; the call returns
 * without waiting.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.google.gson.Gson
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.launchIn

internal suspend fun ChatViewModel.sendV2Body(
    scope: CoroutineScope,
    lisMess: List<ChatMessage>,
    onError: (ChatResponseWrapper?) -> Unit,
    onResponse: (ChatResponseWrapper?) -> Unit,
    onComplete: () -> Unit,
) {

    val jsonInput = Gson().toJson(lisMess)
    val encoded = encodeData(jsonInput)
    // A null or empty encoding fails fast, before loading starts or any chunk is requested.
    if (encoded.isNullOrEmpty()) {
        onError(ChatResponseWrapper.Error(Exception("Server error!")))

        return
    }

    // this@sendV2Body passes the view model because inside these lambdas this is the flow
    // collector; onCompletion sits above catch, so it sees a failure before catch does.
    flow { emitSendMessChunk(this@sendV2Body, encoded) }
        .onStart { scope.startProcessLoading(this@sendV2Body) }
        .onEach { handleSendResponse(it, this@sendV2Body, onResponse, onError) }
        .onCompletion { onSendV2Terminal(scope, onComplete, onError, it) }
        .catch { onSendV2Error(scope, onError, it) }
        .launchIn(scope)
}
