/*
 * Runs the settings screen: a sound switch, share and rate rows, and a gift box and purchase entry
 * whose visibility depends on the remove-ads flag and the session config. That visibility is
 * computed in initData and again whenever a local broadcast whose action is PaymentController's
 * class name arrives; the receiver is registered in onStart and unregistered in onDestroy. A gift
 * box click opens a dialog whose result either starts the in-app purchase or shows a rewarded ad,
 * and the ad's dismissal asks the view model to update the message request. The native ad starts
 * loading once the window is attached.
 */
package com.mobile.vmb.chat.ai.ui.features.setting

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivitySettingBinding
import com.mobile.vmb.chat.ai.ui.components.dialog.MessWatchAdsDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.RatingDialog
import com.mobile.vmb.chat.ai.ui.features.payment.PaymentControl
import com.mobile.vmb.chat.ai.ui.viewmodel.SettingViewModel
import com.mobile.vmb.chat.ai.utils.showMessage
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.uniapi.chatai.R
import unnamed.Analytics
import unnamed.RateUtils
import unnamed.AdCallback
import unnamed.RewardedAdManager
import unnamed.setDebouncedOnClickListener

class SettingActivity : BaseActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag already holds while BaseActivity's onCreate runs.
        isPayment = true
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The key must be assigned before loadAdsInBackground, so that the load uses the
        // settings-screen native key.
        binding.adsNative.keyNative = getString(R.string.key_max_native_setting)
        binding.adsNative.loadAdsInBackground()
    }

    override fun initData() {
        updateGiftBoxVisibility()
    }

    override fun initListener() {
        binding.back.setDebouncedOnClickListener {
            finish()
        }

        // The policy and more-app rows are hidden but still get listeners; both listeners only
        // show a "Policy" message.
        binding.llPrivacy.visibility = android.view.View.GONE
        binding.llPrivacy.setOnClickListener(::onPolicyClick)

        binding.llMoreApp.visibility = android.view.View.GONE
        binding.llMoreApp.setOnClickListener(::onPolicyLinkClick)

        binding.llShare.setOnClickListener(::onShareClick)
        binding.llRate.setOnClickListener(::onRateClick)
        binding.llSound.setOnClickListener(::onSoundToggleClick)

        // Sets the switch image from the stored sound state, so it is correct before any toggle.
        if (SessionManager.getInstance().isSound()) {
            binding.switchSound.setImageResource(R.drawable.ic_switch_on)
        } else {
            binding.switchSound.setImageResource(R.drawable.ic_switch_off)
        }
        binding.gift.setOnClickListener(::onGiftBoxClick)
        binding.push.setOnClickListener(::onPaymentClick)
    }

    private fun onPolicyClick(view: View) {
        showMessage(this, "Policy")
    }

    private fun onPolicyLinkClick(view: View) {
        showMessage(this, "Policy")
    }

    private fun onShareClick(view: View) {
        RateUtils.shareApp(this, "com.uniapi.chatai")
    }

    private fun onRateClick(view: View) {
        showRateDialog()
    }

    private fun onSoundToggleClick(view: View) {
        // The new state comes from storage, not from the image, and the icon is set before saving,
        // so both stay in step. For example, stored true gives false, the off icon and a saved
        // false.
        val newSoundState = !SessionManager.getInstance().isSound()
        if (newSoundState) {
            binding.switchSound.setImageResource(R.drawable.ic_switch_on)
        } else {
            binding.switchSound.setImageResource(R.drawable.ic_switch_off)
        }
        SessionManager.getInstance().saveSound(newSoundState)
    }

    // Refreshes the gift box and payment icons when a payment broadcast arrives
    private val settingsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateGiftBoxVisibility()
        }
    }


    override fun onStart() {
        // Only local broadcasts whose action equals PaymentController's fully qualified class name
        // reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            settingsReceiver,
            IntentFilter(PaymentController::class.java.name)
        )
        super.onStart()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(settingsReceiver)
        super.onDestroy()
    }

    /**
     * With remove-ads set, both the gift and the purchase views are hidden. Otherwise both are
     * shown, and the gift alone is hidden when a config exists with isShowGiftBox false. A null
     * config leaves the gift visible.
     */
    private fun updateGiftBoxVisibility() {
        if (!StorageManage.getInstance().isRemoveAds) {
            binding.gift.visibility = View.VISIBLE
            binding.push.visibility = View.VISIBLE

            val config = SessionManager.getInstance().getConfig()
            if (config != null && !config.isShowGiftBox) {
                binding.gift.visibility = View.GONE
            }
        } else {
            binding.gift.visibility = View.GONE
            binding.push.visibility = View.GONE
        }
    }

    private fun onGiftBoxClick(view: View) {
        Analytics.getInstance().logEvent("click_gift_box")
        val dialog = MessWatchAdsDialog(this)
        // The dialog's status result goes to handleMessReward, which picks between the purchase
        // flow and the reward ad.
        dialog.showWithListener(::handleMessReward)
    }

    private fun onPaymentClick(view: View) {
        // Calls the same purchase flow that a gift dialog result other than 1 starts.
        PaymentControl.buyProductInApp(this)
    }

    private fun showRateDialog() {
        // Yes (1) opens the store; no opens feedback.
        RatingDialog(this).showWithListener { starCount ->
            if (starCount == 1) {
                RateUtils.openRateStore(this)
            } else {
                RateUtils.openFeedback(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any status other than 1 opens the purchase flow and skips the ad. For example, status 0
     * calls buyProductInApp and returns.
     */
    private fun handleMessReward(adsMessStatus: Int) {
        if (adsMessStatus != 1) {
            PaymentControl.buyProductInApp(this)
            return
        }

        // When no ad is available, only the info dialog is shown. Otherwise the reward ad is
        // shown, and messages are granted when it is dismissed.
        if (RewardedAdManager.getInstance().isAdUnavailable) {
            showDialogInfoAds()
        } else {
            Analytics.getInstance().logEvent("show_video_ads_bonus_message")
            RewardedAdManager.getInstance().showAd(object : AdCallback {
                // The result and shown callbacks are empty, so only dismissal has an effect here.
                override fun onAdResult(isSuccess: Boolean) {}

                override fun onAdShown() {}

                // The message reward is granted on dismissal, which comes only when the reward was
                // earned; an unearned close reports onAdResult(false) instead.
                override fun onAdDismissed() {
                    super.onAdDismissed()
                    showMessage(this@SettingActivity, getString(R.string.mess_happy))
                    Analytics.getInstance()
                        .logEvent("show_video_ads_bonus_message_success")

                    // Past the early return, adsMessStatus here is always 1.
                    viewModel.updateMessRequest(adsMessStatus)
                }
            })
        }
    }
}
