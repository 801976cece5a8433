/*
 * Drives ChatActivity under Robolectric against a local ChatStandInServer to check the
 * free-message allowance. setUp routes OpenAiClient to the server through a system property, saves
 * a config that allows 2 free messages and grants 3 per watched video, and makes a stored chat
 * tree the active one. tearDown closes the server and clears the property. Each check reads the
 * allowance in two places: counter() reads the cache file named by SessionManager, and label()
 * compares the on-screen text. Sends go through send(), which spaces taps apart, or through
 * sendAndAwait(), which also waits for the answer and for loading to end.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import chatserver.ChatStandInServer
import com.mobile.vmb.chat.ai.buyPremium
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.melnovio.mod.data.model.DataAdsRemote
import com.melnovio.mod.data.storage.data.StorageLocal
import com.mobile.vmb.chat.ai.waitUntil
import com.uniapi.chatai.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.RewardedAdManager
import java.io.File

/** The free-message limit on the chat screen: counting down, the limit dialog, the video bonus, VIP. */
@RunWith(RobolectricTestRunner::class)
class MessageLimitTest {
    /**
     * The same value is passed to the server and saved as the config's secretKey.
     */
    private val secret = "0123456789abcdef0123456789abcdef"
    /**
     * This is a getter, so each read returns the application of the current Robolectric run.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ChatStandInServer

    @Before
    fun setUp() {
        server = ChatStandInServer(secret)
        // tearDown clears this property again, so it does not stay set for later test classes.
        System.setProperty(OpenAiClient.BASE_URL_PROPERTY, server.url())
        // numberInterShow is set high so that no send takes the interstitial path.
        SessionManager.getInstance().saveConfig(ConfigApp(numberMessCreate = 2, numberWatchAds = 3, secretKey = secret, numberInterShow = 1000))
        // The tree is written with runBlocking, so the write has finished before the tree becomes
        // SessionManager's active tree and before any activity is built.
        val tree = ChatTree(12345678L, "New Chat")
        runBlocking { ChatRepository(AppDatabase.database).saveChatTreeV2(tree) }
        SessionManager.getInstance().activeChatTree = tree
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(OpenAiClient.BASE_URL_PROPERTY)
    }

    private fun launch(): ChatActivity {
        // setup() runs the lifecycle up to resume. Idling the main looper then runs the work
        // posted during startup, before the test touches any view.
        val activity = Robolectric.buildActivity(ChatActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Returns null while no counter file exists, and the trimmed text otherwise, so a file holding
     * "1\n" still compares equal to "1".
     */
    private fun counter() = File(app.cacheDir, SessionManager.getInstance().getFileName()).let { if (it.exists()) it.readText().trim() else null }

    /**
     * True only for the exact free_messages_left text formatted with n. For example, label(2)
     * matches the text shown for numberMessCreate = 2.
     */
    private fun ChatActivity.label(n: Int) = binding.messCount.text == app.getString(R.string.free_messages_left, n.toString())

    /** Sends [prompt] and waits until its answer is in and loading (answer and title) is over. */
    private fun ChatActivity.sendAndAwait(prompt: String) {
        send(prompt)
        waitUntil("answer to $prompt") {
            // lastOrNull() makes an empty adapter count as not done instead of throwing. The node
            // must match this prompt, so an earlier answer cannot end the wait.
            chatNodeAdapter.getChatNodes().lastOrNull()?.let { it.prompt == prompt && it.finishReason == "stop" } == true &&
                viewModel.isProcessLoading.value == false
        }
    }

    private fun ChatActivity.send(prompt: String) {
        Thread.sleep(510) // the send button ignores a tap within 500 ms of the last one
        binding.promptInputEditText.setText(prompt)
        binding.ivSend.performClick()
    }

    /**
     * The allowance goes 2 → 1 → 0. A third send then opens the limit dialog without a request,
     * the video adds 3, and the resent "Three" brings it to 2.
     */
    @Test
    fun twoMessagesGoThenTheLimitDialogAndTheVideoBonusLetsTheNextGo() {
        // RewardedAdManager is a shared singleton, so ad settings are stored and the manager is
        // reset before launch.
        StorageLocal.put(DataAdsRemote::class.java.name, DataAdsRemote().apply {
            adsNetwork = "admob"
            config = DataAdsRemote.Config()
        })
        RewardedAdManager.getInstance().reset()
        val activity = launch()
        // No counter file exists yet, so the label reflects the config's numberMessCreate of 2.
        waitUntil("config label") { activity.label(2) }

        activity.sendAndAwait("One")
        waitUntil("one left") { counter() == "1" && activity.label(1) }
        activity.sendAndAwait("Two")
        waitUntil("none left") { counter() == "0" && activity.label(0) }

        // Waits until a rewarded ad is available, so the dialog's video button has an ad to play.
        waitUntil("rewarded ad") { !RewardedAdManager.getInstance().isAdUnavailable }
        // The request count is taken before the blocked send. The equal count checked below shows
        // that "Three" never reached the server.
        val requests = server.received.size
        activity.send("Three")
        waitUntil("limit dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The 3 in the message equals numberWatchAds from setUp.
        assertEquals(app.getString(R.string.you_have_run_out, 3), dialog.findViewById<TextView>(R.id.message).text.toString())
        // Only "One" and "Two" are in the list; the blocked "Three" was not added.
        assertEquals(2, activity.chatNodeAdapter.itemCount)
        assertEquals(requests, server.received.size)

        dialog.findViewById<View>(R.id.btn_ads).performClick()
        // Watching the video grants numberWatchAds, so the counter goes from 0 to 3.
        waitUntil("bonus") { counter() == "3" && activity.label(3) }

        activity.sendAndAwait("Three")
        waitUntil("two left") { counter() == "2" && activity.label(2) }
    }

    @Test
    fun vipSendsPastTheLimitAndSeesUnlimited() {
        // The file starts at 0, so a non-VIP send would hit the limit.
        File(app.cacheDir, SessionManager.getInstance().getFileName()).writeText("0")
        // VIP is set before launch, so the first label already reads unlimited.
        buyPremium()
        val activity = launch()
        assertEquals(app.getString(R.string.unlimited), activity.binding.messCount.text.toString())

        activity.sendAndAwait("Past the limit")
        // A null latest dialog means that no dialog was opened at all during the send.
        assertNull(ShadowDialog.getLatestDialog())
    }
}
