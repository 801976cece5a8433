package com.mobile.vmb.chat.ai.ads

import android.os.Looper
import com.melnovio.mod.data.model.DataAdsRemote
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.features.finish.GoodLuckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdDismissListener
import unnamed.AdsKeyProvider
import unnamed.AdsManager
import unnamed.AdsRemoteConfig
import unnamed.RewardedAdManager
import unnamed.RichAdxManager

/** The app's own ad rules: cooldown, no-fill and purchased paths, rewarded flow. */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {
    private var dismissed = 0
    private val settingsListener = object : AdDismissListener {
        override fun onAdFailed() { dismissed++ }
        override fun onDismiss() { dismissed++ }
    }

    @Before
    fun setUp() {
        AdsManager.instance = null
        AdsKeyProvider.instance = null
        RewardedAdManager.instance = null
        RichAdxManager.instance = null
        AdsRemoteConfig.getInstance().remoteConfig = DataAdsRemote().apply {
            config = DataAdsRemote.Config()
            adsNetwork = "admob"
            timeOffsetAds = 30
        }
        // Full-screen ads show over the current activity.
        Robolectric.buildActivity(GoodLuckActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        System.clearProperty("ads.standin.nofill")
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    @Test
    fun shownInterstitialEndsFlowThenCooldownSkipsTheNextOne() {
        AdConfig.getInstance().loadSettingsAd()
        waitFor { AdsKeyProvider.getInstance().isReady }
        AdsManager.getInstance().showInterstitial(AdConfig.getInstance().getSettingsAdUnit(), settingsListener)
        waitFor { dismissed == 1 }
        assertFalse(AdsKeyProvider.getInstance().isReady)

        AdConfig.getInstance().reloadSettingsAd()
        waitFor { AdsKeyProvider.getInstance().isReady }
        AdsManager.getInstance().showInterstitial(AdConfig.getInstance().getSettingsAdUnit(), settingsListener)
        waitFor { dismissed == 2 }
        // Within the 30 s cooldown the loaded ad is kept, not shown.
        assertTrue(AdsKeyProvider.getInstance().isReady)
    }

    @Test
    fun noFillStillEndsTheFlow() {
        System.setProperty("ads.standin.nofill", "true")
        AdConfig.getInstance().loadSettingsAd()
        // AdMob fails, the one retry on richadx fails too, then the network is cleared.
        waitFor { AdsManager.getInstance().adsNetwork == "" }
        AdsManager.getInstance().showInterstitial(AdConfig.getInstance().getSettingsAdUnit(), settingsListener)
        waitFor { dismissed == 1 }
    }

    @Test
    fun purchasedUserGetsNoAdsButFlowsContinue() {
        StorageManage.getInstance().setRemoveAds("PURCHASED")
        AdConfig.getInstance().loadSettingsAd()
        AdsManager.getInstance().showInterstitial(AdConfig.getInstance().getSettingsAdUnit(), settingsListener)
        waitFor { dismissed == 1 }
        assertFalse(AdsKeyProvider.getInstance().isReady || AdsKeyProvider.getInstance().isLoading)
    }

    @Test
    fun rewardedAdIsShownOnceAndReportsDismissal() {
        val events = mutableListOf<String>()
        assertTrue(RewardedAdManager.getInstance().isAdUnavailable)
        waitFor { !RewardedAdManager.getInstance().isAdUnavailable }
        RewardedAdManager.getInstance().showAd(object : AdCallback {
            override fun onAdResult(isSuccess: Boolean) { events.add("result:$isSuccess") }
            override fun onAdDismissed() { events.add("dismissed") }
        })
        waitFor { events.contains("dismissed") }
        assertEquals(listOf("dismissed"), events)
    }
}
