package com.mobile.vmb.chat.ai.ui.features.payment

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.setting.SettingActivity
import com.uniapi.chatai.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.PaymentSuccessDialog

/** Settings' premium icon: the purchase dialog, the unpaid stand-in store, and a reported purchase that stays owned. */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Opens Settings (which connects billing and loads the offers) and taps the premium icon. */
    private fun openPremiumDialog(): Pair<SettingActivity, Dialog> {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        // "push" is the premium icon.
        activity.findViewById<View>(R.id.push).performClick()
        idle()
        return activity to ShadowDialog.getLatestDialog()
    }

    /**
     * The controller is static and outlives each test's app: one an earlier test class connected
     * makes connect() a no-op, so the offers are never fetched. Start fresh, keeping the app's listener.
     */
    @Before
    fun freshBilling() {
        // The listener is read before disconnect() and set again after, so purchases still reach
        // the app.
        val listener = PaymentController.getInstance().listener
        PaymentController.getInstance().disconnect()
        PaymentController.getInstance().setListener2(listener)
    }

    @After
    fun disconnectBilling() {
        // Left disconnected, so the next class's connect() fetches the offers again.
        PaymentController.getInstance().disconnect()
    }

    @Test
    fun dialogListsOffersAndStandInPurchaseGrantsNothing() {
        val (activity, dialog) = openPremiumDialog()
        // Three offers are listed.
        assertEquals(3, dialog.findViewById<RecyclerView>(R.id.rcv).adapter!!.itemCount)

        dialog.findViewById<View>(R.id.btn_buy).performClick()
        idle()

        assertFalse(StorageManage.getInstance().isRemoveAds)
        assertFalse(SessionManager.getInstance().isVip())
        assertNull(activity.supportFragmentManager.findFragmentByTag(PaymentSuccessDialog::class.java.name))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.push).visibility)
    }

    @Test
    fun reportedPurchaseGrantsVipAndHidesIcons() {
        val (activity, dialog) = openPremiumDialog()
        dialog.findViewById<View>(R.id.btn_buy).performClick()
        idle()

        // Stands for the store reporting an owned subscription.
        BillingClient.reportPurchaseForTest("weekly_start", BillingClient.ProductType.SUBS)
        idle()

        assertTrue(StorageManage.getInstance().isRemoveAds)
        assertTrue(SessionManager.getInstance().isVip())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(PaymentSuccessDialog::class.java.name))
        // A VIP sees neither the premium icon nor the gift icon.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.push).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.gift).visibility)

        // The next start connects billing again, and the store still answers the purchase as owned.
        PaymentController.getInstance().disconnect()
        // Reconnecting queries the owned purchases again. Remove-ads must stay on.
        PaymentController.getInstance().connect()
        idle()
        assertTrue(StorageManage.getInstance().isRemoveAds)
    }
}
