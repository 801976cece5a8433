/*
 * Unlike startProcessLoading, clears the flag directly on the caller's thread without switching
 * dispatchers.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

internal fun ChatViewModel.stopProcessLoading() {
    isProcessLoading.value = false
}
