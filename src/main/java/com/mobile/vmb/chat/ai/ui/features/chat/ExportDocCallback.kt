/*
 * Handles a finished doc export by logging an analytics success event tagged "doc" and then
 * opening the file.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import java.io.File
import unnamed.Analytics
import unnamed.FileHelper

class ExportDocCallback(private val activity: ChatActivity) : (File) -> Unit {
    override fun invoke(file: File) {
        Analytics.instance().logEventWithValue("click_export_history_success", "doc")
        FileHelper.open(activity, file)
    }
}
