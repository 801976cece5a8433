/*
 * Exercises MainActivity under Robolectric: the category tabs and their prompt pages, the offline
 * dialog from "chat now", the free-messages label, the rate dialog after a chat, and the exit
 * dialog reached with back. launch() grants POST_NOTIFICATIONS, builds the activity and idles the
 * main looper. It returns the controller, so tests can drive lifecycle steps such as
 * pause().resume() themselves. counterFile() opens the cache file named by
 * SessionManager.getFileName(). Writing that file and then setting stateChange makes the label
 * show the file's value instead of the config's.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.buyPremium
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.getCategories
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.melnovio.mod.features.finish.ExitDialogFragment
import com.melnovio.mod.features.finish.GoodLuckActivity
import com.mobile.vmb.chat.ai.waitUntil
import com.uniapi.chatai.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Returns the controller rather than the activity, so callers can replay lifecycle steps on
     * it.
     */
    private fun launch(): ActivityController<MainActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun counterFile() = File(app.cacheDir, SessionManager.getInstance().getFileName())

    @Test
    fun tabsMatchCategoriesAndTappingAPromptOpensTheChat() {
        val activity = launch().get()
        val categories = app.getCategories()
        // Waits for exactly one tab per category, then compares the titles in order.
        waitUntil("tabs") { activity.binding.tabLayout.tabCount == categories.size }
        categories.forEachIndexed { i, category ->
            assertEquals(category.title, activity.binding.tabLayout.getTabAt(i)!!.text)
        }
        assertEquals(View.GONE, activity.binding.loading.visibility)

        // FragmentStateAdapter tags page n "f<n>".
        val page = activity.supportFragmentManager.findFragmentByTag("f0") as BotFragment
        val list: RecyclerView = page.binding.categoryRecyclerView
        // Needs both the full item count and at least one laid-out child, because getChildAt(1)
        // below needs bound views.
        waitUntil("prompts") { list.adapter?.itemCount == categories[0].content.size && list.childCount > 0 }

        // Child 1 is the second prompt of category 0. Its text must arrive in the extra keyed by
        // String's class name.
        list.getChildAt(1).performClick()
        val started = shadowOf(activity).let { s ->
            waitUntil("chat") { s.peekNextStartedActivity() != null }
            s.nextStartedActivity
        }
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals(categories[0].content[1], started.getStringExtra(String::class.java.name))
        // Tapping the prompt also leaves SessionManager with an active chat tree whose id is
        // 12345678L.
        assertEquals(12345678L, SessionManager.getInstance().activeChatTree!!.id)
    }

    @Test
    fun chatNowOfflineShowsTheNetworkDialog() {
        val activity = launch().get()
        // A null active network means offline. It is set after launch, so startup itself ran
        // online.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        activity.binding.btnChatNow.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(
            app.getString(R.string.please_check_your_network_to_be_continue),
            dialog.findViewById<android.widget.TextView>(R.id.you_have_run_out).text.toString()
        )
        // Offline, no chat screen is started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun labelShowsConfigNumberThenCounterFile() {
        // Saved before launch, so the first label shows the config's 4.
        SessionManager.getInstance().saveConfig(ConfigApp(numberMessCreate = 4, secretKey = "k"))
        val activity = launch().get()
        waitUntil("config label") { activity.binding.freeMessagesLeft.text == app.getString(R.string.free_messages_left, "4") }

        // The file's 7 replaces the config's 4 only after stateChange is set to true.
        counterFile().writeText("7")
        SessionManager.getInstance().stateChange.value = true
        waitUntil("file label") { activity.binding.freeMessagesLeft.text == app.getString(R.string.free_messages_left, "7") }
    }

    @Test
    fun rateIsAskedAfterAChatUntilRated() {
        // VIP is set before launch, so "chat now" starts the chat directly in both rounds.
        buyPremium()
        val first = launch()
        first.get().binding.btnChatNow.performClick()
        waitUntil("chat") { shadowOf(first.get()).nextStartedActivity != null }
        // pause().resume() plays the return from the chat. The rate dialog is expected on that
        // resume.
        first.pause().resume()

        val rating = ShadowDialog.getLatestDialog()
        assertTrue(rating.isShowing)
        // Answering yes marks the app as rated.
        rating.findViewById<View>(R.id.btn_yes).performClick()

        val second = launch()
        second.get().binding.btnChatNow.performClick()
        waitUntil("chat") { shadowOf(second.get()).nextStartedActivity != null }
        second.pause().resume()
        // assertSame shows that no new dialog was created on the second return; the latest is
        // still the first one.
        assertSame(rating, ShadowDialog.getLatestDialog())
    }

    private fun exitDialog(activity: MainActivity): DialogFragment {
        // Back adds ExitDialogFragment under its class name as tag. Idling commits that
        // transaction before the lookup.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager
            .findFragmentByTag(ExitDialogFragment::class.java.name) as DialogFragment
    }

    @Test
    fun backThenExitClosesTheAppThroughGoodLuck() {
        val activity = launch().get()
        exitDialog(activity).requireView().findViewById<View>(com.melnovio.mod.R.id.btnExit).performClick()

        waitUntil("good luck") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(GoodLuckActivity::class.java.name, intent.component!!.className)
        // Main keeps running until GoodLuckActivity has run.
        assertFalse(activity.isFinishing)

        Robolectric.buildActivity(GoodLuckActivity::class.java, intent).setup()
        // Advancing the clock 2 s lets GoodLuckActivity's delayed work finish Main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backThenCancelStaysOnMain() {
        val activity = launch().get()
        val dialog = exitDialog(activity)
        dialog.requireView().findViewById<View>(com.melnovio.mod.R.id.btnCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Cancel removes the dialog fragment and leaves Main as it was.
        assertFalse(dialog.isAdded)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
