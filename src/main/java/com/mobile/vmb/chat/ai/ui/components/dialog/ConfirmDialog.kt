/*
 * Shows a confirm dialog with three buttons: btnVip runs the caller's callback and then dismisses,
 * while btnAds and close only dismiss. The binding and AlertDialog are lazy, but init touches
 * both, so they are built when the object is created. showWithListener stores the callback and
 * displays the dialog.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogConfirmBinding
import com.uniapi.chatai.R

class ConfirmDialog(
    val context: Context,
) {
    private val binding: DialogConfirmBinding by lazy {
        DialogConfirmBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog
            .Builder(context, R.style.dialog_transparent_width)
            .setView(binding.root).create()
    }

    private var clickListener: (() -> Unit)? = null

    init {
        // This runs in init, before the dialog is ever shown, because a window feature cannot be
        // requested once the window's content is set.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnAds.setOnClickListener {
            onCancelClick(it)
        }

        binding.btnVip.setOnClickListener {
            onConfirmClick(it)
        }

        binding.close.setOnClickListener {
            onExtraClick(it)
        }
    }

    private fun onCancelClick(view: View) {
        dismissDialog()
    }

    /**
     * If no listener was stored yet, nothing runs, but the dialog still closes.
     */
    private fun onConfirmClick(view: View) {
        clickListener?.invoke()
        dismissDialog()
    }

    private fun onExtraClick(view: View) {
        dismissDialog()
    }

    private fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setDismissible(dismissible: Boolean?) {
        dismissible?.let {
            dialog.setCancelable(it)
        }

        dismissible?.let {
            dialog.setCanceledOnTouchOutside(it)
        }
    }

    /**
     * Each call replaces the stored callback, and an already open dialog is not shown again, so a
     * repeat call only swaps which callback btnVip runs. Exceptions from showing are printed and
     * swallowed.
     */
    fun showWithListener(onClickListener: () -> Unit) {
        try {
            clickListener = onClickListener
            setDismissible(true)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
