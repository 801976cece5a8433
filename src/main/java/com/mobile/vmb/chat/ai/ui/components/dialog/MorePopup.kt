/*
 * Shows the more_popup layout in a PopupWindow dropped below the anchor view. Each of its two rows
 * first closes the popup through a PopupFinishAction wrapping a PopupMenuHelper, then reports its
 * code to onSelect.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.mobile.vmb.chat.ai.ui.features.chat.PopupFinishAction
import com.mobile.vmb.chat.ai.ui.features.chat.PopupMenuHelper
import com.uniapi.chatai.R

/**
 * The chat's "more" menu, shown under its button: 1 = clear history, 2 = export. A choice
 * closes the popup.
 */
class MorePopup(private val context: Context) {

    fun showPopup(anchor: View, onSelect: (Int) -> Unit) {
        // It is inflated without a parent, so the window's WRAP_CONTENT arguments decide its size.
        val view = LayoutInflater.from(context).inflate(R.layout.more_popup, null)
        // The last argument makes the popup window focusable.
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val finish = PopupFinishAction().apply { helper = PopupMenuHelper(popupWindow) }
        view.findViewById<View>(R.id.ll_clear).setOnClickListener {
            // The popup is closed before the callback, so whatever the caller opens next does not
            // appear beneath it.
            finish()
            onSelect(1)
        }
        view.findViewById<View>(R.id.ll_export).setOnClickListener {
            finish()
            onSelect(2)
        }
        popupWindow.showAsDropDown(anchor)
    }
}
