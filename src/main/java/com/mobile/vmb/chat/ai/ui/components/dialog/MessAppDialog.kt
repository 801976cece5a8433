/*
 * Reuses the confirm layout as a network notice. init replaces the youHaveRunOut text with the
 * check-your-network string and hides btnAds. That leaves btnVip, which runs the caller's callback
 * and then dismisses, and close, which only dismisses. The binding and dialog are lazy but forced
 * in init, so both exist from construction.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogConfirmBinding
import com.uniapi.chatai.R

class MessAppDialog(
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
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.youHaveRunOut.text =
            context.getString(R.string.please_check_your_network_to_be_continue)
        // GONE removes the button from the layout, so it takes no space and cannot be tapped.
        binding.btnAds.visibility = View.GONE
        binding.btnVip.setOnClickListener {
            onConfirmClick(it)
        }

        binding.close.setOnClickListener {
            onCloseClick(it)
        }
    }

    private fun onConfirmClick(view: View) {
        clickListener?.invoke()
        dismissDialog()
    }

    private fun onCloseClick(view: View) {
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
     * Each call overwrites the callback and makes the dialog cancelable by back press and by
     * outside touch. An already open dialog is left as it is, and exceptions are printed, not
     * rethrown.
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
