/*
 * Builds a flow onStart handler that shows the view model's loading indicator by launching on the
 * main dispatcher in the given scope.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import retrofit2.Response

class ChatViewModelGetTitleStart(private val scope: CoroutineScope, private val model: ChatViewModel) {
    operator fun invoke(): suspend FlowCollector<Response<ResponseBody>>.() -> Unit = {
        scope.launch(Dispatchers.Main) {
            // The launch returns at once, so the flow starts without waiting for the indicator.
            model.showLoading()
        }
    }
}
