/*
 * Launches a coroutine on the main dispatcher to set the loading flag, so any thread can start
 * loading.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun CoroutineScope.startProcessLoading(viewModel: ChatViewModel) {
    launch(Dispatchers.Main) {
        viewModel.isProcessLoading.value = true
    }
}
