package com.mobile.vmb.chat.ai.ui.features.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatStandInServer
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.uniapi.chatai.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.app.Application
import java.io.File

/** The chat screen against the stand-in chat server and the real database. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val secret = "0123456789abcdef0123456789abcdef"
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ChatStandInServer
    private lateinit var tree: ChatTree

    private fun answer(prompt: String, n: Int = 1) = "You said: $prompt ($n prompts in this chat)"

    @Before
    fun setUp() {
        server = ChatStandInServer(secret)
        System.setProperty(OpenAiClient.BASE_URL_PROPERTY, server.url())
        // numberInterShow is set high so that no send takes the interstitial path.
        SessionManager.getInstance().saveConfig(ConfigApp(secretKey = secret, numberInterShow = 1000))
        tree = ChatTree(12345678L, "New Chat")
        runBlocking { ChatRepository(AppDatabase.database).saveChatTreeV2(tree) }
        SessionManager.getInstance().activeChatTree = tree
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(OpenAiClient.BASE_URL_PROPERTY)
        SessionManager.getInstance().saveVoiceFirst(false)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }

    private fun launch(): ActivityController<ChatActivity> {
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun ChatActivity.send(prompt: String) {
        Thread.sleep(510) // the send button ignores a tap within 500 ms of the last one
        binding.promptInputEditText.setText(prompt)
        binding.ivSend.performClick()
    }

    private fun latestPopup() = shadowOf(app as Application).latestPopupWindow

    private fun ChatActivity.awaitAnswer(prompt: String) {
        waitUntil("answer to $prompt") {
            chatNodeAdapter.getChatNodes().lastOrNull()?.let { it.prompt == prompt && it.finishReason == "stop" } == true
        }
    }

    /** The texts shown by the chat list's message rows. */
    private fun ChatActivity.shownTexts(): List<String> {
        val list: RecyclerView = binding.rcvChat
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).flatMap { i ->
            listOf(R.id.prompt_text_view, R.id.response_text_view).mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.text?.toString() }
        }
    }

    private fun storedPrompts(): List<String> = runBlocking {
        val repo = ChatRepository(AppDatabase.database)
        val stored = repo.getChatTreeByIdOrNull(tree.id)!!
        repo.loadChildren(stored.rootNode, stored)
        repo.getActiveBranch(stored.rootNode).drop(1).map { it.prompt }
    }

    @Test
    fun sentPromptShowsWithItsStreamedAnswerAndComesBackOnReopen() {
        val controller = launch()
        val activity = controller.get()
        activity.send("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.chatNodeAdapter.itemCount)

        activity.send("Hello there")
        activity.awaitAnswer("Hello there")
        assertTrue(activity.shownTexts().containsAll(listOf("Hello there", answer("Hello there"))))
        // The first answer names the chat; sending waits until that request is done too.
        waitUntil("title") { activity.chatTree?.title == "Hello there" && activity.viewModel.isProcessLoading.value == false }
        activity.send("And again")
        activity.awaitAnswer("And again")
        assertEquals(answer("And again", 2), activity.chatNodeAdapter.getChatNodes().last().response)
        controller.pause().stop().destroy()

        waitUntil("saved") { storedPrompts() == listOf("Hello there", "And again") }
        SessionManager.getInstance().activeChatTree = runBlocking { ChatRepository(AppDatabase.database).getChatTreeByIdOrNull(tree.id) }
        val reopened = launch().get()
        waitUntil("history") { reopened.chatNodeAdapter.itemCount == 2 }
        assertTrue(reopened.shownTexts().containsAll(listOf("Hello there", answer("Hello there"), "And again", answer("And again", 2))))
    }

    @Test
    fun regenerateReplacesTheAnswer() {
        val activity = launch().get()
        activity.send("Tell me")
        activity.awaitAnswer("Tell me")
        val node = activity.chatNodeAdapter.getChatNodes().last()
        activity.onChatNodeSelected(node)
        // The first answer also asked for the chat's title; the regenerated answer is the second chat request.
        waitUntil("second request") { server.received.count { !it.contains("title") } == 2 }
        waitUntil("new answer") { node.response == answer("Tell me") }
    }

    @Test
    fun copyPutsTheAnswerOnTheClipboard() {
        val activity = launch().get()
        activity.send("Copy me")
        activity.awaitAnswer("Copy me")
        activity.shownTexts()
        val row = activity.binding.rcvChat.getChildAt(1)
        row.findViewById<View>(R.id.copy_res).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer("Copy me"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun clearHistoryEmptiesListAndDatabase() {
        val activity = launch().get()
        activity.send("Forget this")
        activity.awaitAnswer("Forget this")
        waitUntil("saved") { storedPrompts() == listOf("Forget this") }

        activity.binding.push.performClick()
        latestPopup().contentView.findViewById<View>(R.id.ll_clear).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_vip).performClick()
        waitUntil("cleared") { activity.chatNodeAdapter.itemCount == 0 && storedPrompts().isEmpty() }
    }

    @Test
    fun txtExportHoldsGreetingPromptAndAnswer() {
        val activity = launch().get()
        activity.send("Export me")
        activity.awaitAnswer("Export me")

        activity.binding.push.performClick()
        latestPopup().contentView.findViewById<View>(R.id.ll_export).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<unnamed.ExportDialog>().single()
        dialog.requireView().findViewById<View>(R.id.btn_txt).performClick()
        waitUntil("file opened") { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val file = activity.cacheDir.listFiles()!!.single { it.name.startsWith("Chat_") && it.name.endsWith(".txt") }
        val text = file.readText()
        listOf(app.getString(R.string.text_hello_chat), "Export me", answer("Export me")).forEach {
            assertTrue("$it in $text", text.contains(it))
        }
    }

    @Test
    fun recognisedSpeechIsSent() {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = launch().get()
        activity.binding.voice.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("spoken words", "spoken word"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        activity.awaitAnswer("spoken words")
        assertEquals(answer("spoken words"), activity.chatNodeAdapter.getChatNodes().last().response)
    }

    @Test
    fun voiceFirstReadsTheFinishedAnswerAloud() {
        SessionManager.getInstance().saveVoiceFirst(true)
        val activity = launch().get()
        activity.send("Read this")
        activity.awaitAnswer("Read this")
        val tts = activity.chatNodeAdapter.getTextToSpeechManager().tts!!
        waitUntil("spoken") { shadowOf(tts).lastSpokenText == answer("Read this") }
    }
}
