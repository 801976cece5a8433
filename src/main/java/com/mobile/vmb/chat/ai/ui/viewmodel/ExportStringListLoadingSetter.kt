/*
 * Sets the export-loading flag to true; nothing here sets it back.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

internal class ExportStringListLoadingSetter(
    private val viewModel: ChatViewModel
) {
    operator fun invoke() {
        viewModel.isProcessExportLoading.value = true
    }
}
