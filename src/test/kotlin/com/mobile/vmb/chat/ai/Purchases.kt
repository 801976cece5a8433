package com.mobile.vmb.chat.ai

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.melnovio.mod.payment.PaymentController
import org.robolectric.Shadows.shadowOf

/**
 * Makes a paying user the way the app does: the store owns a weekly subscription, and billing,
 * connected as on any payment screen, grants it before the next screen opens.
 */
fun buyPremium() {
    // Reported before connect, so the purchase is already there when billing asks the store.
    BillingClient.reportPurchaseForTest("weekly_start", BillingClient.ProductType.SUBS)
    PaymentController.getInstance().connect()
    // Runs the posted billing callbacks, so premium is granted before this returns.
    shadowOf(Looper.getMainLooper()).idle()
}
