/*
 * Shows a premium screen that offers one VIP subscription from the app config, plus a basic option
 * that goes straight to MainActivity. initView first fills the price line with zeros. It then
 * builds the VIP offer at once from the session config, or fetches remote config, hands it to the
 * view model and rebuilds when configAppLiveData emits. loadVipProduct fills selectedPayment from
 * the config and the queried store product. The VIP button buys that payment and, on success,
 * records the premium flag and opens MainActivity with the payment bundled.
 */
package com.mobile.vmb.chat.ai.ui.features.premium

import android.os.Bundle
import android.text.Html
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityPremiumBinding
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.PremiumViewModel
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.payment.PaymentController
import com.uniapi.chatai.R
import unnamed.JsonSerializer
import unnamed.LinkUtils
import unnamed.RemoteConfigFetcher

class PremiumActivity : BaseActivity<ActivityPremiumBinding, PremiumViewModel>() {

    private var selectedPayment: PaymentModel = PaymentModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // It sells VIP, so billing is connected as on the other selling screens.
        isPayment = true
        super.onCreate(savedInstanceState)
    }

    private fun loadVipProduct() {
        val configApp = SessionManager.getInstance().config
        println("PremiumActivity${JsonSerializer.toJson(configApp)}")
        configApp?.let { config ->
            val vip = config.infoIapVip()
            // The result is applied inside runOnUiThread, so the payment fields and the title
            // update on the main thread whatever thread the store callback uses.
            PaymentController.getInstance().querySubscriptionProduct(vip.id) { product ->
                runOnUiThread {
                    selectedPayment.originalPrice = "0"
                    selectedPayment.id = vip.id
                    selectedPayment.type = vip.type
                    // Without a store product the price stays "0" and the period is the raw day
                    // count, so numberDay 3 gives "3". A returned product supplies its own price
                    // and a period computed from that day count.
                    var period: String? = vip.numberDay?.toString()
                    if (product != null) {
                        selectedPayment.originalPrice = product.price
                        period = vip.numberDay?.let { product.getBillingPeriod(it.toInt()) }
                    }
                    // The format arguments fill the string in this order: price, vip.time, then
                    // period.
                    val text = String.format(
                        getString(R.string.text_free_3_day_trial),
                        selectedPayment.originalPrice,
                        vip.time,
                        period
                    )
                    binding.titleBottom.text = text
                }
            }
        }
    }

    /**
     * These zero placeholders stay until the VIP product has loaded.
     */
    override fun initView() {
        val text = String.format(
            getString(R.string.text_free_3_day_trial),
            "0",
            "0",
            "0"
        )
        binding.titleBottom.text = text
        val configApp = SessionManager.getInstance().config
        println("PremiumActivity$configApp")
        if (configApp != null) {
            loadVipProduct()
        } else {
            RemoteConfigFetcher.getInstance().fetchConfig { config ->
                config?.let {
                    viewModel.requestConfig(config)
                }
            }
            // loadVipProduct reads the session config again rather than the emitted value, so it
            // changes nothing while the session still has no config.
            observe(viewModel.configAppLiveData) {
                loadVipProduct()
            }
        }
    }

    override fun initListener() {
        binding.btnBasic.setOnClickListener {
            this.nextActivity(MainActivity::class.java, true)
        }

        binding.btnVip.setOnClickListener {
            selectedPayment?.let { payment ->
                PaymentController.getInstance()
                    .purchaseWithCallback(this@PremiumActivity, payment) {
                        runOnUiThread {
                            // The premium flag is saved only inside the purchase callback, on the
                            // main thread, before navigating away.
                            SessionManager.getInstance().savePremiumFirst(true)
                            this@PremiumActivity.nextActivity(
                                MainActivity::class.java,
                                pushBundle(payment),
                                true
                            )
                        }
                    }
            }
        }
        binding.btnTermsOfUse.setOnClickListener {
            LinkUtils.openUrl(
                this@PremiumActivity,
                "https://legal.example/terms-of-use"
            )
        }

        binding.btnPrivacy.setOnClickListener {
            LinkUtils.openUrl(
                this@PremiumActivity,
                "https://legal.example/privacy-policy"
            )
        }

        binding.btnTermsOfUse.text = Html.fromHtml(
            getString(
                R.string.terms_of_use
            ), Html.FROM_HTML_MODE_COMPACT
        )
        binding.btnPrivacy.text = Html.fromHtml(
            getString(
                R.string.privacy_policy
            ), Html.FROM_HTML_MODE_COMPACT
        )
    }

    override fun initData() = Unit
}
