package com.mobile.vmb.chat.ai.ads

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import chatserver.ChatStandInServer
import com.melnovio.mod.WorkingApp
import com.melnovio.mod.data.model.DataAdsRemote
import com.melnovio.mod.data.storage.data.StorageLocal
import com.melnovio.mod.features.finish.GoodLuckActivity
import com.mobile.vmb.chat.ai.buyPremium
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.uniapi.chatai.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AdConfig
import unnamed.AdsKeyProvider
import unnamed.AdsKeys
import unnamed.AdsManager
import unnamed.AdsRemoteConfig
import unnamed.AppOpenAdManager
import java.time.Duration

/** Where and when the app places its ads: chat banner, chat interstitial, app-open on resume. */
@RunWith(RobolectricTestRunner::class)
class AdsPlacementTest {
    private val secret = "0123456789abcdef0123456789abcdef"
    private lateinit var server: ChatStandInServer

    @Before
    fun setUp() {
        server = ChatStandInServer(secret)
        System.setProperty(OpenAiClient.BASE_URL_PROPERTY, server.url())
        // Cleared so no ad, loading state or callback from an earlier test carries over; the next
        // getInstance builds a new object.
        AdsManager.instance = null
        AdsKeyProvider.instance = null
        AppOpenAdManager.instance = null
        // Every test gets a new config object; the last test then edits this same object in place
        // through apply.
        AdsRemoteConfig.getInstance().remoteConfig = DataAdsRemote().apply {
            config = DataAdsRemote.Config().apply { timeLoadingAds = 100L }
            adsNetwork = "admob"
            adsResume = true
            keyOpenAppBeta = "open-app-unit"
        }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(OpenAiClient.BASE_URL_PROPERTY)
    }

    /**
     * Unlike the shared waitUntil, each try advances the looper clock by 5 ms so delayed posts
     * fire. 1000 tries with 20 ms sleeps give up after about 20 seconds of real time and 5 seconds
     * of looper time.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Saves the config and a fixed chat tree, made the active one, before the activity is built
     * and made visible. The last idle runs main-thread work posted during setup.
     */
    private fun openChat(config: ConfigApp): ChatActivity {
        SessionManager.getInstance().saveConfig(config)
        val tree = ChatTree(424242L, "Ads chat")
        // runBlocking waits for the suspend save, so the tree is stored before the activity
        // starts.
        runBlocking { ChatRepository(AppDatabase.database).saveChatTreeV2(tree) }
        SessionManager.getInstance().activeChatTree = tree
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun chatBannerFollowsConfigAndPurchase() {
        val shown = openChat(ConfigApp(secretKey = secret, isShowAdsBannerBottomChat = true))
        // One child in the banner container means an ad view was attached.
        waitUntil("banner") { shown.binding.banner.childCount == 1 }
        assertEquals(View.VISIBLE, shown.binding.banner.visibility)

        buyPremium()
        val purchased = openChat(ConfigApp(secretKey = secret, isShowAdsBannerBottomChat = true))
        // After buyPremium, the same config must give no banner. A second of looper time lets any
        // delayed banner work run before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, purchased.binding.banner.childCount)
    }

    @Test
    fun everySecondMessageShowsInterstitialThenSends() {
        val activity = openChat(ConfigApp(secretKey = secret, numberInterShow = 2))
        // The send interstitial must be ready before any message goes out.
        waitUntil("send interstitial loaded") { AdsKeyProvider.getInstance().isReady }
        activity.binding.promptInputEditText.setText("First")
        activity.binding.ivSend.performClick()
        waitUntil("first answer and title") {
            activity.chatNodeAdapter.getChatNodes().lastOrNull()?.finishReason == "stop" && activity.viewModel.isProcessLoading.value == false
        }
        // With numberInterShow = 2 the first message shows no ad, so time_config is still at its
        // default of 0.
        assertEquals(0L, StorageLocal.get("time_config", 0L))

        // The send button ignores a tap within 500 ms of the last one.
        Thread.sleep(510)
        activity.binding.promptInputEditText.setText("Second")
        activity.binding.ivSend.performClick()
        // The loading dialog and the ad come first; the prompt is not sent yet.
        waitUntil("loading dialog") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text == "Loading ads...!" }
        assertTrue(activity.chatNodeAdapter.getChatNodes().none { it.prompt == "Second" })
        waitUntil("second answer") {
            activity.chatNodeAdapter.getChatNodes().lastOrNull()?.let { it.prompt == "Second" && it.finishReason == "stop" } == true
        }
        // Set when the shown interstitial was dismissed.
        assertTrue(StorageLocal.get("time_config", 0L) > 0L)
    }

    @Test
    fun appOpenAdShowsOnReturnButNotWhileSuppressed() {
        // The ad shows over the current activity.
        Robolectric.buildActivity(GoodLuckActivity::class.java).setup()
        // A loaded interstitial does not hold the app-open ad back.
        AdsManager.getInstance().preloadAds(AdConfig.forKey(AdsKeys.getInstance().interSendKey), null)
        waitUntil("interstitial loaded") { AdsKeyProvider.getInstance().isReady }
        // Casting the process lifecycle to LifecycleRegistry lets the test send ON_START and
        // ON_STOP by hand, acting out leaving and returning to the app.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val manager = AppOpenAdManager.getInstance()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Thread.sleep(200) // the start's show attempt, on a worker thread, ends before there is an ad
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The ad is expected only after the stop, from the load done in the background.
        waitUntil("app-open ad loaded in the background") { manager.isAdAvailable }

        WorkingApp.getInstance().setAdsSuppressed(true)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        // With ads suppressed, the return leaves the loaded ad unused, so it is still available.
        assertTrue("kept, not shown", manager.isAdAvailable)

        WorkingApp.getInstance().setAdsSuppressed(false)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        // Once suppression ends, a stop and start follow; availability dropping to false means the
        // ad was used.
        waitUntil("shown and dismissed") { !manager.isAdAvailable }
    }

    @Test
    fun appOpenAdLoadsAgainAfterLoadsThatLoadedNothing() {
        // The test expects the first two calls to load nothing, one with ads off during a store
        // update and one with no unit. It expects the third call, with the unit restored, to load
        // an ad.
        val manager = AppOpenAdManager.getInstance()
        val remote = AdsRemoteConfig.getInstance().remoteConfig
        // What each trip to the background does: load the app-open ad for the next return.
        fun loadWith(change: DataAdsRemote.() -> Unit) {
            // remote.apply changes the shared config object itself, so each change stays for the
            // next call. For example, the third call still has disableAdsWhenUpdateStore false
            // from the second.
            AdsRemoteConfig.getInstance().remoteConfig = remote.apply(change)
            manager.showAdOnResume()
        }
        loadWith { disableAdsWhenUpdateStore = true }
        loadWith { disableAdsWhenUpdateStore = false; keyOpenAppBeta = "" }
        loadWith { keyOpenAppBeta = "open-app-unit" }
        waitUntil("app-open ad loaded") { manager.isAdAvailable }
    }
}
