/*
 * Walks WelcomeActivity's three pages with the next button under Robolectric. The first two taps
 * only move the pager. The third tap, on the last page, sets isFirst through SessionManager and
 * starts PremiumActivity.
 */
package com.mobile.vmb.chat.ai.ui.features.welcome

import android.os.Looper
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.premium.PremiumActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun nextThroughThreePagesFinishesOnboarding() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.binding.viewPager
        assertEquals(3, pager.adapter!!.itemCount)

        activity.binding.nextButton.performClick()
        // Idling lets the pager settle on the new page before currentItem is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        activity.binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        // Even on the last page, onboarding is not marked done until next is tapped there.
        assertFalse(SessionManager.getInstance().isFirst())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.binding.nextButton.performClick()
        assertTrue(SessionManager.getInstance().isFirst())
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
