/*
 * Decides whether a counted feature may be used and reports the answer through onComplete instead
 * of returning it.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.melnovio.mod.data.storage.StorageManage

import java.io.File


class ChatViewModelIsAvailableCount(
    private val onComplete: (Boolean) -> Unit,
    private val model: ChatViewModel
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // With ads removed the count is ignored and the answer is always true.
        if (StorageManage.getInstance().isRemoveAds) {
            onComplete.invoke(true)
        } else if (!File(model.context.cacheDir, SessionManager.getInstance().fileName).exists()) {
            // If the session's file is missing from the cache directory, the answer is true
            // regardless of the count.
            onComplete.invoke(true)
        } else {
            // Only a positive count passes, so 0 or below gives false.
            onComplete.invoke(count > 0)
        }
    }
}
