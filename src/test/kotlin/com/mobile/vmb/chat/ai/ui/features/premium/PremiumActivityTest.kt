/*
 * Opens PremiumActivity under Robolectric and checks the trial offer line, the terms-of-use button
 * and the basic button. disconnectBilling ends the shared PaymentController's connection after
 * each test.
 */
package com.mobile.vmb.chat.ai.ui.features.premium

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.melnovio.mod.payment.PaymentController
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.uniapi.chatai.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPremium(): PremiumActivity {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        idle()
        return activity
    }

    @After
    fun disconnectBilling() {
        PaymentController.getInstance().disconnect()
    }

    @Test
    fun showsTrialOfferTermsLinkAndBasicOpensMain() {
        val activity = openPremium()
        // The stand-in store has no catalog, so the price stays 0; period and trial days come from info_iap_vip_start.
        assertEquals("0 / week after a 3 day free trial", activity.findViewById<TextView>(R.id.title_bottom).text.toString())

        activity.findViewById<View>(R.id.btn_terms_of_use).performClick()
        // The terms button starts an ACTION_VIEW intent whose data is the terms page address.
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://legal.example/terms-of-use", link.dataString)

        // Basic opens MainActivity and finishes the premium screen.
        activity.findViewById<View>(R.id.btn_basic).performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
