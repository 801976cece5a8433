/*
 * Shows the export error message over the top activity and clears the export loading flag.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.chatai.R
import unnamed.AppContextHolder

internal fun ChatViewModel.showExportErrorToast() {
    val topActivity = AppContextHolder.getTopActivity()
    showMessage(topActivity, context.getString(R.string.export_error))
    isProcessExportLoading.value = false
}
