/*
 * Offers two ways to continue after the message limit: btnAds reports 1 and btnVip reports 2 to
 * the caller's callback, then the dialog closes. close only dismisses, without calling back. The
 * message text is filled once in init from SessionManager's config, so later config changes do not
 * reach a dialog that is already built.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.DialogMessRequestBinding
import com.uniapi.chatai.R

class MessLimitDialog(
    val context: Context,
) {
    private val binding: DialogMessRequestBinding by lazy {
        DialogMessRequestBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog
            .Builder(context, R.style.dialog_transparent_width)
            .setView(binding.root).create()
    }

    /**
     * Receives 1 or 2 to tell the caller which option was chosen. It stays null until
     * showWithListener runs, and until then clicks only dismiss.
     */
    private var clickListener: ((Int) -> Unit)? = null

    init {
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnAds.setOnClickListener {
            onFirstOptionClick(it)
        }

        binding.btnVip.setOnClickListener {
            onSecondOptionClick(it)
        }

        binding.close.setOnClickListener {
            onCancelClick(it)
        }

        // With no config, the message keeps the layout's own text. Otherwise numberWatchAds, for
        // example 3, is passed to format on the limit string.
        val config = SessionManager.getInstance().getConfig()
        config?.let {
            binding.message.text =
                context.getString(R.string.you_have_run_out).format(it.numberWatchAds)
        }
    }

    private fun onFirstOptionClick(view: View) {
        clickListener?.invoke(1)
        dismissDialog()
    }

    private fun onSecondOptionClick(view: View) {
        clickListener?.invoke(2)
        dismissDialog()
    }

    private fun onCancelClick(view: View) {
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
     * Replaces any earlier callback on every call and shows the dialog only if it is not already
     * showing.
     */
    fun showWithListener(onClickListener: (Int) -> Unit) {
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
