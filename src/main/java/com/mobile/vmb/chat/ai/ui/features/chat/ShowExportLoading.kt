/*
 * Sets the view model's export-loading flag to true.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

fun ChatActivity.showExportLoading() {
    viewModel.isProcessExportLoading.value = true
}
