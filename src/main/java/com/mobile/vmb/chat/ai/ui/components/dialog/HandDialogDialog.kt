/*
 * A function object for HandDialog whose invoke always throws NullPointerException instead of
 * returning an AlertDialog.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import androidx.appcompat.app.AlertDialog
import unnamed.HandDialog

private class HandDialogDialog(val handDialog: HandDialog) : () -> AlertDialog {
    override fun invoke(): AlertDialog {
        throw NullPointerException()
    }
}
