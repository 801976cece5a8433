/*
 * Builds a flow onCompletion handler that hides the loading indicator on the main dispatcher,
 * whether the flow finished, failed or was cancelled.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class ChatViewModelGetTitleStop(private val scope: CoroutineScope, private val model: ChatViewModel) {
    /**
     * e is null on normal completion and is not inspected here.
     */
    operator fun invoke(): suspend FlowCollector<Response<ResponseBody>>.(Throwable?) -> Unit = { e: Throwable? ->
        scope.launch(Dispatchers.Main) {
            model.hideLoading()
        }
    }
}
