package com.mobile.vmb.chat.ai.ui.viewmodel

import java.io.File

/**
 * Clears the loading flag before handing the file to the caller.
 */
private class ExportDoneCallback(private val model: ChatViewModel, private val onDone: (File) -> Unit) :
    (File) -> Unit {
    override fun invoke(p1: File) {
        model.isProcessExportLoading.value = false
        onDone.invoke(p1)
    }

}
