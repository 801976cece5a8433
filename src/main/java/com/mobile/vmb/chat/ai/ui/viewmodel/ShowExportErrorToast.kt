package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.utils.showToast
import com.uniapi.chatai.R
import unnamed.AppContextHolder

/**
 * Also clears the export loading flag so the spinner stops after an error.
 */
private fun ChatViewModel.showExportErrorToast() {
    val topActivity = AppContextHolder.getTopActivity()
    showToast(topActivity, context.getString(R.string.export_error))
    isProcessExportLoading.value = false
}
