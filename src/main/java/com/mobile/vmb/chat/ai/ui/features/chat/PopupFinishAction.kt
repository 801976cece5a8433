/*
 * Dismisses helper's popup window; helper must be assigned before invoke.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

class PopupFinishAction : () -> Unit {
    internal var helper: PopupMenuHelper? = null

    override fun invoke() {
        PopupMenuHelper.getPopupWindow(helper).dismiss()
    }
}
