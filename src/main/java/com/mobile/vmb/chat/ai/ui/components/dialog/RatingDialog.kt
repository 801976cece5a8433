/*
 * Wraps a lazily built AlertDialog around DialogRatingBinding. The init block forces both lazy
 * values, so the view is inflated and its click listeners are attached once, at construction.
 * showWithListener stores the callback and shows the dialog. Yes and no pass their code to the
 * callback and then dismiss, while close only dismisses. Failures in show and dismiss are printed
 * rather than thrown.
 */
package com.mobile.vmb.chat.ai.ui.components.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.mobile.vmb.chat.ai.databinding.DialogRatingBinding
import com.uniapi.chatai.R

/**
 * The listener receives 1 for yes (rate in the store) and 2 for no (send feedback). Close calls
 * nothing.
 */
class RatingDialog(
    val context: Context,
) {
    private val binding: DialogRatingBinding by lazy {
        DialogRatingBinding.inflate(LayoutInflater.from(context))
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog
            .Builder(context, R.style.dialog_transparent_width)
            .setView(binding.root).create()
    }

    private var clickListener: ((Int) -> Unit)? = null

    init {
        // This runs before the dialog is first shown, while window features can still be
        // requested.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding.btnYes.setOnClickListener {
            onOptionClick(1)
        }

        binding.btnNo.setOnClickListener {
            onOptionClick(2)
        }

        binding.close.setOnClickListener {
            dismissDialog()
        }
    }

    private fun onOptionClick(option: Int) {
        // A dialog shown without a listener still dismisses on yes or no.
        clickListener?.invoke(option)
        dismissDialog()
    }

    private fun dismissDialog() {
        try {
            // A dismiss after the hosting window is gone can throw, so the exception is caught and
            // printed here.
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showWithListener(onClickListener: (Int) -> Unit) {
        try {
            // Each call replaces the callback, so the latest listener wins.
            clickListener = onClickListener
            dialog.setCancelable(true)
            // Back or an outside touch dismisses without calling the listener.
            dialog.setCanceledOnTouchOutside(true)
            // A second call while the dialog is visible leaves it as it is.
            if (!dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
