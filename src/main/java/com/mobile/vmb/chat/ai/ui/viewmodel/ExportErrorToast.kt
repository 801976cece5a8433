package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.chatai.R
import unnamed.AppContextHolder

/**
 * Hiển thị toast thông báo lỗi xuất  dữ liệu ra file
 *
 */
internal fun ChatViewModel.showExportError() {
    // This needs a live top activity to show the toast.
    showMessage(
        AppContextHolder.getTopActivity(), context.getString(R.string.export_error)
    )
    // The loading flag is reset even though no file was produced.
    this.isProcessExportLoading.value = false
}
