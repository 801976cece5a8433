/*
 * Handles an interstitial ad ending. When reloadInterCopy is false it calls sendMessage on the
 * activity; otherwise it only notifies the ads manager about the copy interstitial.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import unnamed.AdDismissListener
import unnamed.AdsManager

class ReloadDialogCallback(
    private val reloadInterCopy: Boolean,
    private val activity: ChatActivity
) : AdDismissListener {

    override fun onAdClosed() {
        if (!reloadInterCopy) {
            activity.sendMessage()
            AdsManager.getInstance().onSendMessageInterClosed()
        } else {
            AdsManager.getInstance().onCopyInterClosed()
        }
    }

    /**
     * On dismiss the matching interstitial is reloaded instead of reported closed, and the
     * send-message case still sends.
     */
    override fun onDismiss() {
        println("reloadInterCopySendMessage$reloadInterCopy")
        if (!reloadInterCopy) {
            activity.sendMessage()
            AdsManager.getInstance().reloadSendMessageInter()
        } else {
            AdsManager.getInstance().reloadCopyInter()
        }
    }

    override fun onAdShown() {
    }
}
