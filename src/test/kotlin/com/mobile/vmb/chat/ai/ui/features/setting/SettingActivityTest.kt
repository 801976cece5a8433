/*
 * Checks SettingActivity's rows under Robolectric. The sound row flips both SessionManager's
 * setting and the switch icon. Share wraps a send intent with the store page in a chooser. Rate
 * opens a dialog whose yes button opens the market page and whose no button starts a mailto
 * intent.
 */
package com.mobile.vmb.chat.ai.ui.features.setting

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.uniapi.chatai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private fun launch(): SettingActivity {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Compares constantState because each getDrawable call returns a new Drawable, while drawables
     * from the same resource share their constant state.
     */
    private fun isIcon(activity: SettingActivity, res: Int) =
        activity.binding.switchSound.drawable.constantState ==
            ContextCompat.getDrawable(activity, res)!!.constantState

    @Test
    fun soundRowFlipsStoredSettingAndIcon() {
        val activity = launch()
        // Sound starts on.
        assertTrue(SessionManager.getInstance().isSound())
        assertTrue(isIcon(activity, R.drawable.ic_switch_on))

        activity.binding.llSound.performClick()

        assertFalse(SessionManager.getInstance().isSound())
        assertTrue(isIcon(activity, R.drawable.ic_switch_off))
    }

    @Test
    fun shareSendsStoreLinkThroughChooser() {
        val activity = launch()
        activity.binding.llShare.performClick()

        // The chooser carries the actual send intent in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            "https://play.google.com/store/apps/details?id=com.uniapi.chatai",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun rateYesOpensStoreAndNoOpensEmail() {
        val activity = launch()
        activity.binding.llRate.performClick()
        // Each llRate tap opens a new dialog, and getLatestDialog() picks the newest one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertEquals("market://details?id=com.uniapi.chatai", shadowOf(activity).nextStartedActivity.dataString)

        activity.binding.llRate.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_no).performClick()
        // The mailto data has no address.
        assertEquals("mailto:", shadowOf(activity).nextStartedActivity.dataString)
    }
}
