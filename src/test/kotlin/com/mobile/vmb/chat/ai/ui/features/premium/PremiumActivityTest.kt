package com.mobile.vmb.chat.ai.ui.features.premium

import android.os.Looper
import android.view.View
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.uniapi.chatai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {

    @Test
    fun basicOpensMainAndClosesPremium() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.btn_basic).performClick()

        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
