package com.mobile.vmb.chat.ai.ui.viewmodel

/**
 * Ẩn loading hiện đang xử lý trong quá trình xuất dữ liệu
 */
internal fun ChatViewModel.exportLoadingOff() {
    // Any export path ending without a file must reach this to stop the loading state.
    this.isProcessExportLoading.value = false
}
