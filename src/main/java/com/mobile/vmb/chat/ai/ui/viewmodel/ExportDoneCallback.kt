package com.mobile.vmb.chat.ai.ui.viewmodel

import java.io.File

/**
 * Ẩn loading và trả file đã xuất về onDone
 *
 * Clears the loading flag before handing the file to the caller.
 */
internal class ExportDoneCallback(
    private val viewModel: ChatViewModel,
    private val onDone: (File) -> Unit
) : Function1<File, Unit> {
    override fun invoke(file: File) {
        // Loading is cleared before onDone, so the callback sees the idle state.
        viewModel.isProcessExportLoading.value = false
        onDone(file)
    }
}
