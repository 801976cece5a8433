package com.mobile.vmb.chat.ai.ui.features.chat

import android.widget.PopupWindow

class PopupMenuHelper {
    companion object {
        @JvmStatic
        fun getPopupWindow(helper: PopupMenuHelper?): PopupWindow {
            throw NullPointerException()
        }
    }
}
