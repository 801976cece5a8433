/*
 * Holds a PopupWindow; getPopupWindow returns it and throws NullPointerException when the helper
 * passed is null.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.widget.PopupWindow

class PopupMenuHelper(internal val popupWindow: PopupWindow) {
    companion object {
        @JvmStatic
        fun getPopupWindow(helper: PopupMenuHelper?): PopupWindow {
            return helper!!.popupWindow
        }
    }
}
