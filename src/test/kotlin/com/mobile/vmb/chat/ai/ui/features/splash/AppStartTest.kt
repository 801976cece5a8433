package com.mobile.vmb.chat.ai.ui.features.splash

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.google.gson.Gson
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

/** The app as Android starts it: the manifest's MainApplication, then the launcher SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun startSplash(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    private fun nextScreen(splash: SplashActivity): String? =
        shadowOf(splash).nextStartedActivity?.component?.className

    @Test
    fun firstStartOpensLanguage() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val splash = startSplash()
        assertEquals(LanguageActivity::class.java.name, nextScreen(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startAfterOnboardingOpensMain() {
        SessionManager.getInstance().saveFirst(true)
        assertEquals(MainActivity::class.java.name, nextScreen(startSplash()))
    }

    @Test
    fun configFileIsSavedAsConfigApp() {
        val splash = startSplash()
        // requestConfig reads the values on an IO thread and saves them on the main thread.
        var tries = 0
        while (SessionManager.getInstance().getConfig() == null && tries++ < 1000) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val config = SessionManager.getInstance().getConfig()
        println("Screen reached: ${nextScreen(splash)}")
        println("Config saved: ${Gson().toJson(config)}")
        assertNotNull(config)
        assertEquals(4000L, config!!.maxLengthMess)
        assertEquals("local-chat-signing-key-0123456789abcdef", config.secretKey)
        assertTrue(config.isShowGiftBox)
    }

    @Test
    fun offlineStartShowsNetworkDialog() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = startSplash()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(nextScreen(splash))
    }
}
