/*
 * Ad callback tied to a chat activity and a message count; the result and shown events are
 * ignored.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import com.mobile.vmb.chat.ai.utils.showMessage
import com.uniapi.chatai.R
import unnamed.AdCallback
import unnamed.Analytics

class VipAdCallback(val activity: ChatActivity, val messRequest: Int) : AdCallback {
    override fun onAdResult(value: Boolean) {

    }

    override fun onAdShown() {

    }

    /**
     * The messRequest bonus is applied only on dismissal.
     */
    override fun onAdDismissed() {
        super.onAdDismissed()
        showMessage(activity, activity.getString(R.string.mess_happy))
        Analytics.instance().logEvent("show_video_ads_bonus_message_success")
        // Passes messRequest to the view model after the message and analytics event, once per
        // dismissal call.
        activity.viewModel.updateMessRequest(messRequest)
    }

}
