/*
 * Names of tracked app events for message sends, AI replies, ad views, history export and
 * clearing, and copy or share actions. Each constant's value matches its identifier, so every use
 * logs the same text.
 */
package com.mobile.vmb.chat.ai.data.session

object TrackingEvent {
    const val show_video_ads_bonus_message = "show_video_ads_bonus_message"
    const val show_video_ads_bonus_message_success = "show_video_ads_bonus_message_success"
    const val show_inter_ads_on_app = "show_inter_ads_on_app"
    const val send_message = "send_message"
    const val click_gift_box = "click_gift_box"
    const val ai_reply_message_fail = "ai_reply_message_fail"
    const val ai_reply_message_success = "ai_reply_message_success"
    const val click_export_history_success = "click_export_history_success"
    const val click_clear_history_success = "click_clear_history_success"
    const val copy_message_reply = "copy_message_reply"
    const val share_message_reply = "share_message_reply"
    const val click_button_chat_now = "click_button_chat_now"
}
