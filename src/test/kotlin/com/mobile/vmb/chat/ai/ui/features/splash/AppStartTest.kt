/*
 * Starts the app as Android would: it checks the application class, then drives SplashActivity and
 * the screens it leads to. startSplash builds the splash, runs each job the splash scheduled, and
 * then polls until the splash finishes or shows a dialog. The local waitUntil polls up to 1000
 * times with 20 ms sleeps, idling the main looper each round so posted work runs. nextScreen
 * returns the next started activity's class name, or null if none was started.
 */
package com.mobile.vmb.chat.ai.ui.features.splash

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import com.google.gson.Gson
import com.melnovio.mod.ad.natip.AdsNativeView
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.lang.LanguageActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdsManager

/** The app as Android starts it: the manifest's MainApplication, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Android runs the ad jobs the splash schedules (Robolectric only keeps them); on a first
        // start the splash moves on once the welcome native has loaded or failed.
        for (job in RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java).allPendingJobs) {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(job.service.className) as Class<JobService>).create().get()
            service.onStartJob(JobParameters(null, null, job.id, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null))
        }
        // Finishing means the splash moved on; a dialog means it stopped, as in the offline case.
        waitUntil { splash.isFinishing || ShadowDialog.getLatestDialog() != null }
        return splash
    }

    private fun waitUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 1000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun nextScreen(splash: SplashActivity): String? =
        shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun firstStartOpensLanguageWithItsNativeAd() {
        // The manifest's application class is in use.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val splash = startSplash()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        // Waits for the native ad to be placed in the language screen's ads container.
        waitUntil { language.binding.ads.childCount > 0 }
        assertTrue((language.binding.ads.getChildAt(0) as? AdsNativeView)?.isLoaded == true)
        // The welcome job's natives, for the onboarding pages that follow.
        assertTrue(AdsManager.getInstance().firstPageLoaded())
    }

    @Test
    fun startAfterOnboardingOpensMain() {
        // saveFirst(true) marks onboarding as done, as WelcomeActivity does on its last page, so
        // the splash goes to Main.
        SessionManager.getInstance().saveFirst(true)
        assertEquals(MainActivity::class.java.name, nextScreen(startSplash()))
    }

    @Test
    fun configFileIsSavedAsConfigApp() {
        val splash = startSplash()
        // requestConfig reads the values on an IO thread and saves them on the main thread.
        var tries = 0
        // The config is saved later on the main thread, so this polls until it appears, for at
        // most 1000 rounds.
        while (SessionManager.getInstance().getConfig() == null && tries++ < 1000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val config = SessionManager.getInstance().getConfig()
        // These lines only print output; the assertions below decide the result.
        println("Screen reached: ${nextScreen(splash)}")
        println("Config saved: ${Gson().toJson(config)}")
        assertNotNull(config)
        // These values come from the config the splash reads at start.
        assertEquals(4000L, config!!.maxLengthMess)
        assertEquals("local-chat-signing-key-0123456789abcdef", config.secretKey)
        assertTrue(config.isShowGiftBox)
    }

    @Test
    fun offlineStartShowsNetworkDialog() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network means offline. The splash should show a dialog and start no
        // screen.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = startSplash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(nextScreen(splash))
    }
}
