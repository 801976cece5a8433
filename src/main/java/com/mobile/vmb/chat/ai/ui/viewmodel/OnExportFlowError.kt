/*
 * Prints the error's stack trace, then shows the export error toast on the main thread.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatViewModel.onExportFlowError(it: Throwable) {
    it.printStackTrace()
    withContext(Dispatchers.Main) {
        showExportErrorToast()
    }
}
