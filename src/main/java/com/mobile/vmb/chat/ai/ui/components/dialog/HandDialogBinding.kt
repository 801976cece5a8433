/*
 * A function object for HandDialog that should supply a DialogToolTipRatingBinding, but invoking
 * it always throws NullPointerException and never returns a binding.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import com.mobile.vmb.chat.ai.databinding.DialogToolTipRatingBinding
import unnamed.HandDialog

private class HandDialogBinding(val handDialog: HandDialog) : () -> DialogToolTipRatingBinding {
    override fun invoke(): DialogToolTipRatingBinding {
        throw NullPointerException()
    }
}
