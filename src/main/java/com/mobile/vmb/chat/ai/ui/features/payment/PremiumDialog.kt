/*
 * Builds a full-width dialog that lists the stored payment options and hands the picked index to a
 * callback. The constructor does all the wiring: it hooks the buttons, fills the list from storage
 * and marks the first entry selected, so selectedIndex starts at 0 in step with that mark.
 * Choosing a row updates selectedIndex, the adapter highlight and the buy label. Pressing buy
 * passes selectedIndex to the listener given to showDialog, then dismisses the dialog.
 */
package com.mobile.vmb.chat.ai.ui.features.payment

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.vmb.chat.ai.databinding.DialogPremiumBinding
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.storage.StorageManage
import com.uniapi.chatai.R
import unnamed.LinkUtils
import unnamed.PaymentAdapter

class PremiumDialog(val context: Context) {

    private val _binding: DialogPremiumBinding by lazy {
        DialogPremiumBinding.inflate(LayoutInflater.from(context))
    }

    private val _dialog: AlertDialog by lazy {
        AlertDialog.Builder(context, R.style.dialog_transparent_full_width)
            .setView(_binding.root).create()
    }

    private val premiumAdapter: PaymentAdapter by lazy { PaymentAdapter() }

    private var selectedIndex: Int = 0

    init {
        _dialog.apply {
            window?.apply {
                // The no-title feature is requested here, before the dialog is ever shown, because
                // window features cannot be requested once content has been added.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        _binding.close.setOnClickListener { onCloseClick(it) }
        _binding.btnBuy.setOnClickListener { onContinueClick(it) }

        _binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PremiumDialog.context)
            adapter = premiumAdapter
        }
        premiumAdapter.setOnItemSelectedListener { payment, index ->
            selectedIndex = index
            premiumAdapter.setSelected(index)
            updateButtonText(payment)
            // cập nhật text của btnBuy dựa theo item vừa chọn
        }
        // The list and the buy button stay hidden unless storage holds a non-empty payment list,
        // so with no products only the close and legal buttons show.
        _binding.recyclerView.visibility = View.GONE
        _binding.btnBuy.visibility = View.GONE

        StorageManage.getInstance().paymentList?.let { list ->
            if (list.isNotEmpty()) {
                // The first entry is marked selected and best-sale before submission, matching
                // selectedIndex's default of 0.
                list.get(0).isSelected = true
                list.get(0).isBestSale = true
                premiumAdapter.submitList(list)
                _binding.recyclerView.visibility = View.VISIBLE
                _binding.btnBuy.visibility = View.VISIBLE
                // Cập nhật text ngay từ item đầu
                updateButtonText(list.get(0))
            }
        }
        _binding.btnTermsOfUse.setOnClickListener { onTerms(it) }
        _binding.btnPrivacy.setOnClickListener { onPrivacyPolicy(it) }

        _binding.btnTermsOfUse.text =
            Html.fromHtml(context.getString(R.string.terms_of_use), Html.FROM_HTML_MODE_COMPACT)
        _binding.btnPrivacy.text =
            Html.fromHtml(context.getString(R.string.privacy_policy), Html.FROM_HTML_MODE_COMPACT)
    }

    fun onCloseClick(view: View) {
        this@PremiumDialog.dismissDialog()
    }

    fun onContinueClick(view: View) {
        // The index is a position in the stored payment list, which buyProductInApp uses to pick
        // the product. With no listener set nothing is bought, but the dialog still closes.
        clickListener?.invoke(selectedIndex)
        this@PremiumDialog.dismissDialog()
    }

    fun onTerms(btn: View) {
        LinkUtils.openUrl(context, "https://legal.example/terms-of-use")
    }

    fun onPrivacyPolicy(view: View) {
        LinkUtils.openUrl(context, "https://legal.example/privacy-policy")
    }

    fun dismissDialog() {
        try {
            _dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null argument leaves both cancel behaviours unchanged. showDialog passes true, so back
     * press and an outside touch both close the dialog.
     */
    fun setDismissible(dismissible: Boolean?) {
        dismissible?.let {
            _dialog.setCancelable(it)
        }
        dismissible?.let {
            _dialog.setCanceledOnTouchOutside(it)
        }
    }

    private var clickListener: ((Int) -> Unit)? = null

    /**
     * Each call replaces the listener, and show is skipped while the dialog is already visible, so
     * repeated calls do not stack dialogs.
     */
    fun showDialog(onClickListener: (Int) -> Unit) {
        try {
            clickListener = onClickListener
            this@PremiumDialog.setDismissible(true)
            if (!_dialog.isShowing) {
                _dialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Hàm private chịu trách nhiệm set text btnBuy theo item
    private fun updateButtonText(payment: PaymentModel) {
        // An item with isTreeTrial true gets the start-free-trial label; any other item gets the
        // continue label.
        _binding.btnBuy.setText(
            context.getText(
                if (payment.isTreeTrial)
                    R.string.label_start_free_trial
                else
                    R.string.label_continue
            )
        )
    }
}
