package com.mobile.vmb.chat.ai.ui.viewmodel

/**
 * Hiện loading hiện đang xử lý trong quá trình xuất dữ liệu
 */
internal fun ChatViewModel.showExportLoading() {
    // This is paired with the off calls at every export exit.
    this.isProcessExportLoading.value = true
}
