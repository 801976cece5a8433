package com.mobile.vmb.chat.ai.ads

import android.Manifest
import android.os.Looper
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.model.DataAdsRemote
import com.melnovio.mod.data.storage.data.StorageLocal
import com.melnovio.mod.features.finish.GoodLuckActivity
import com.mobile.vmb.chat.ai.buyPremium
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdCallback
import unnamed.AdsKeyProvider
import unnamed.AdsManager
import unnamed.RewardedAdManager
import unnamed.RichAdxManager

/**
 * The app's own ad rules, through Main's settings button: cooldown, no-fill and purchased paths;
 * then loads that end without an ad and the rewarded video's end.
 */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {

    @Before
    fun setUp() {
        // The singletons are reset so each test loads and counts its ads afresh.
        AdsManager.instance = null
        AdsKeyProvider.instance = null
        RichAdxManager.instance = null
        RewardedAdManager.instance = null
        // 30 s between shown interstitials; the cooldown test relies on this.
        storeAds { timeOffsetAds = 30 }
    }

    private fun storeAds(change: DataAdsRemote.() -> Unit) {
        // Each call replaces the whole stored config, so fields not set in change take their
        // defaults.
        StorageLocal.put(DataAdsRemote::class.java.name, DataAdsRemote().apply {
            config = DataAdsRemote.Config()
            adsNetwork = "admob"
            change()
        })
    }

    @After
    fun tearDown() {
        // Cleared so no-fill does not carry into later tests.
        System.clearProperty("ads.standin.nofill")
    }

    private fun waitFor(condition: () -> Boolean) {
        // 2000 rounds of 10 ms sleeps give about 20 s before failing.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun launchMain(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Visible, so that attaching the window loads the settings interstitial.
        return Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    /** Taps the settings button and waits until Settings opens, whatever the ad did. */
    private fun MainActivity.openSettings() {
        binding.setting.performClick()
        // Settings opens only after the ad is dismissed or skipped, so the check has to wait.
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
    }

    /**
     * time_config is set when a shown interstitial is dismissed; 0 means none has been.
     */
    private fun lastShown() = StorageLocal.get("time_config", 0L)

    @Test
    fun shownInterstitialOpensSettingsThenCooldownSkipsTheNextOne() {
        val main = launchMain()
        waitFor { AdsKeyProvider.getInstance().isReady }
        main.openSettings()
        val shownAt = lastShown()
        assertTrue("the ad was shown", shownAt > 0L)

        // Dismissal reloads the ad; within the 30 s cooldown it is kept, not shown.
        waitFor { AdsKeyProvider.getInstance().isReady }
        main.openSettings()
        assertEquals(shownAt, lastShown())
        assertTrue(AdsKeyProvider.getInstance().isReady)
    }

    @Test
    fun noFillStillOpensSettings() {
        System.setProperty("ads.standin.nofill", "true")
        val main = launchMain()
        // AdMob fails, the one retry on richadx fails too, then the network is cleared.
        waitFor { AdsManager.getInstance().adsNetwork == "" }
        main.openSettings()
        // Zero: no interstitial was dismissed, yet Settings still opened.
        assertEquals(0L, lastShown())
    }

    @Test
    fun purchasedUserGetsNoAdButSettingsOpens() {
        buyPremium()
        val main = launchMain()
        main.openSettings()
        assertEquals(0L, lastShown())
        // Neither loaded nor loading: a paying user triggers no interstitial request.
        assertTrue(!AdsKeyProvider.getInstance().isReady && !AdsKeyProvider.getInstance().isLoading)
    }

    @Test
    fun nativeThatFailedBeforeANetworkWasSetLoadsOnReload() {
        // With no network set, the first load fails at once.
        storeAds { adsNetwork = "" }
        val native = AdsNativeView(RuntimeEnvironment.getApplication(), true, "", "native-unit")
        native.reload()
        Thread.sleep(300) // the load fails at once on its worker thread
        // Restores the admob network, so the reload has a network to use.
        storeAds {}
        native.reload()
        // A reload after the early failure must still load.
        waitFor { native.isLoaded }
    }

    @Test
    fun maxRewardedLoadsOnceAnActivityIsCurrent() {
        // With typeAdmobBuild false, the rewarded load waits for a current activity.
        storeAds { typeAdmobBuild = false }
        val rewarded = RewardedAdManager.getInstance()
        // No activity yet, so this load makes no request.
        assertTrue(rewarded.isAdUnavailable)
        // Lets the first attempt finish before any activity exists.
        Thread.sleep(300)
        Robolectric.buildActivity(GoodLuckActivity::class.java).setup()
        waitFor { !rewarded.isAdUnavailable }
    }

    @Test
    fun earnedRewardedVideoEndsOnceWithItsDismissal() {
        // The video shows over the current activity.
        Robolectric.buildActivity(GoodLuckActivity::class.java).setup()
        val rewarded = RewardedAdManager.getInstance()
        waitFor { !rewarded.isAdUnavailable }
        val heard = mutableListOf<String>()
        rewarded.showAd(object : AdCallback {
            override fun onAdResult(isSuccess: Boolean) { heard += "result $isSuccess" }
            override fun onAdDismissed() { heard += "dismissed" }
        })
        waitFor { heard.isNotEmpty() }
        // Only a dismissal is heard, and only once; no separate result call comes.
        assertEquals(listOf("dismissed"), heard)
    }
}
