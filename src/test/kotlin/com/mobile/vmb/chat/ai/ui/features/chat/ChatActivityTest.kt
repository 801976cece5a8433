/*
 * Runs ChatActivity under Robolectric with OpenAiClient aimed at a local ChatStandInServer and
 * with the real AppDatabase. The tests cover the message list, its row menus, the more menu's
 * clear and export actions, speech in and out, and purchase updates. setUp saves a config with the
 * server's key, stores an empty tree with a fixed id, and makes that tree SessionManager's active
 * chat before any activity launches. Helpers tap views as a user would, then poll through the
 * shared waitUntil until the adapter, the server's received bodies or the stored branch show the
 * result.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatStandInServer
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.buyPremium
import com.mobile.vmb.chat.ai.waitUntil
import com.uniapi.chatai.R
import kotlinx.coroutines.runBlocking
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import android.app.Application
import java.io.OutputStream

/** The chat screen against the stand-in chat server and the real database. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * This key matches the one given to the server. The wrong-key test replaces it in the config
     * only.
     */
    private val secret = "0123456789abcdef0123456789abcdef"
    /**
     * A getter, so each use reads the application Robolectric made for the current test.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()
    private lateinit var server: ChatStandInServer
    private lateinit var tree: ChatTree

    /**
     * This is the reply text the server streams back. n counts the user prompts in the chat, so a
     * chat's second prompt ends with "(2 prompts in this chat)".
     */
    private fun answer(prompt: String, n: Int = 1) = "You said: $prompt ($n prompts in this chat)"

    @Before
    fun setUp() {
        server = ChatStandInServer(secret)
        System.setProperty(OpenAiClient.BASE_URL_PROPERTY, server.url())
        // numberInterShow is set high so that no send takes the interstitial path.
        SessionManager.getInstance().saveConfig(ConfigApp(secretKey = secret, numberInterShow = 1000))
        // The tree is saved before it is made active, so the activity and later repository reads
        // find the same row by id 12345678.
        tree = ChatTree(12345678L, "New Chat")
        runBlocking { ChatRepository(AppDatabase.database).saveChatTreeV2(tree) }
        SessionManager.getInstance().activeChatTree = tree
        // FileProvider keeps each authority's roots in a static map, which would still name an earlier test's cache dir.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(OpenAiClient.BASE_URL_PROPERTY)
        // Voice-first is switched off again so that a test turning it on does not carry it into
        // the next test.
        SessionManager.getInstance().saveVoiceFirst(false)
    }

    private fun launch(): ActivityController<ChatActivity> {
        // visible() attaches the window, and idling the main looper runs the work that the launch
        // posted before any test taps a view.
        val controller = Robolectric.buildActivity(ChatActivity::class.java).setup().visible()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun ChatActivity.send(prompt: String) {
        Thread.sleep(510) // the send button ignores a tap within 500 ms of the last one
        binding.promptInputEditText.setText(prompt)
        binding.ivSend.performClick()
    }

    /**
     * The more menu opens as a popup window, and this returns the newest one.
     */
    private fun latestPopup() = shadowOf(app as Application).latestPopupWindow

    /** Sends the prompts in turn, each after the last answer and the chat's title request are done. */
    private fun ChatActivity.chat(vararg prompts: String) = prompts.forEach { prompt ->
        send(prompt)
        awaitAnswer(prompt)
        // The wait compares against prompts[0] because the first prompt names the chat. Later
        // rounds wait for that same title and for the loading flag to turn false before sending
        // again.
        waitUntil("title") { chatTree?.title == prompts[0] && viewModel.isProcessLoading.value == false }
    }

    /** Picks a format in the "more" menu's export dialog; returns the intent handed to the chooser. */
    private fun ChatActivity.export(button: Int): Intent {
        binding.push.performClick()
        // ll_export opens an ExportDialog fragment. The idle lets its transaction commit so its
        // view exists.
        latestPopup().contentView.findViewById<View>(R.id.ll_export).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() takes the newest dialog, since a test may export more than once on the same
        // activity.
        supportFragmentManager.fragments.filterIsInstance<unnamed.ExportDialog>().last().requireView().findViewById<View>(button).performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps it in chooser
        // instead of reading it twice.
        waitUntil("file handed on") { shadowOf(this).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // The chooser wraps the real share intent, and that inner intent is what the tests
        // inspect.
        return chooser!!.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    /** The cache file a FileProvider URI handed on by an export names. */
    private fun ChatActivity.exported(uri: Uri) = cacheDir.walk().single { it.isFile && it.name == uri.lastPathSegment }

    private fun ChatActivity.awaitAnswer(prompt: String) {
        waitUntil("answer to $prompt") {
            // An answer counts as done only when the adapter's last node has this prompt and a
            // finishReason of "stop". A node that ends in error never satisfies this wait.
            chatNodeAdapter.getChatNodes().lastOrNull()?.let { it.prompt == prompt && it.finishReason == "stop" } == true
        }
    }

    /** The texts shown by the chat list's message rows. */
    private fun ChatActivity.shownTexts(): List<String> {
        val list: RecyclerView = binding.rcvChat
        // Measuring and laying out at a fixed 1080 by 5000 px makes the list bind rows before its
        // children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Each row adds whichever of the prompt, response and error views it holds, so a row
        // without them adds nothing. An empty view adds "".
        return (0 until list.childCount).flatMap { i ->
            listOf(R.id.prompt_text_view, R.id.response_text_view, R.id.error_text_view).mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.text?.toString() }
        }
    }

    /** The stored active branch as prompt and answer pairs. */
    private fun storedTurns(): List<Pair<String, String>> = runBlocking {
        val repo = ChatRepository(AppDatabase.database)
        val stored = repo.getChatTreeByIdOrNull(tree.id)!!
        repo.loadChildren(stored.rootNode, stored)
        // The active branch starts at the root node, which drop(1) skips, leaving one prompt and
        // answer pair per turn.
        repo.getActiveBranch(stored.rootNode).drop(1).map { it.prompt to it.response }
    }

    @Test
    fun sentPromptShowsWithItsStreamedAnswerAndComesBackOnReopen() {
        val controller = launch()
        val activity = controller.get()
        // A whitespace-only prompt must add no node to the list.
        activity.send("   ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.chatNodeAdapter.itemCount)

        activity.send("Hello there")
        activity.awaitAnswer("Hello there")
        waitUntil("shown") { activity.shownTexts().containsAll(listOf("Hello there", answer("Hello there"))) }
        // The first answer names the chat; sending waits until that request is done too.
        waitUntil("title") { activity.chatTree?.title == "Hello there" && activity.viewModel.isProcessLoading.value == false }
        activity.send("And again")
        activity.awaitAnswer("And again")
        // The second answer reports 2 prompts, because the server saw both user turns.
        assertEquals(answer("And again", 2), activity.chatNodeAdapter.getChatNodes().last().response)
        // The follow-up carries the earlier turn, in order.
        assertEquals(
            """[{"role":"user","content":"Hello there"},{"role":"assistant","content":"${answer("Hello there")}"},""" +
                """{"role":"user","content":"And again"}]""",
            server.received.last { it.contains("And again") }
        )
        // The answer is stored once its stream completes, while the screen is still open.
        waitUntil("saved") { storedTurns() == listOf("Hello there" to answer("Hello there"), "And again" to answer("And again", 2)) }
        // The activity is fully destroyed, so the reopened one must rebuild its list from storage.
        controller.pause().stop().destroy()

        // The tree is read back from the database and made active again, so the new screen starts
        // from the stored tree rather than the in-memory one.
        SessionManager.getInstance().activeChatTree = runBlocking { ChatRepository(AppDatabase.database).getChatTreeByIdOrNull(tree.id) }
        val reopened = launch().get()
        waitUntil("history") { reopened.chatNodeAdapter.itemCount == 2 }
        assertTrue(reopened.shownTexts().containsAll(listOf("Hello there", answer("Hello there"), "And again", answer("And again", 2))))
    }

    @Test
    fun regenerateReplacesTheAnswer() {
        runBlocking {
            // One node with an earlier answer sits directly under the root. Regenerating it should
            // send only its prompt.
            ChatRepository(AppDatabase.database).saveChatNode(ChatNode(0, tree.id, null, "Tell me").apply { response = "an old answer"; setParent(tree.rootNode) }, true)
        }
        val activity = launch().get()
        waitUntil("history") { activity.chatNodeAdapter.itemCount == 1 }
        // This call lays out the list so that the row's menu button exists before it is tapped.
        activity.shownTexts()
        activity.binding.rcvChat.getChildAt(1).findViewById<View>(R.id.node_menu_button).performClick()
        // Runs the menu's regenerate item as if it were tapped.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.node_regenerate, 0)

        activity.awaitAnswer("Tell me")
        // The filter drops the title request. What remains is the single body, which holds only
        // the user turn, so the old answer is not sent as history.
        assertEquals(listOf("""[{"role":"user","content":"Tell me"}]"""), server.received.filter { !it.contains("title") })
        assertEquals(answer("Tell me"), activity.chatNodeAdapter.getChatNodes().single().response)
    }

    @Test
    fun switchingToASiblingAnswerKeepsTheEarlierRows() {
        runBlocking {
            val repo = ChatRepository(AppDatabase.database)
            val first = ChatNode(0, tree.id, null, "First").apply { response = "first answer"; setParent(tree.rootNode) }
            repo.saveChatNode(first, true)
            // Two "Second" nodes are siblings under "First", each with its own answer.
            listOf("answer one", "answer two").forEach { repo.saveChatNode(ChatNode(0, tree.id, null, "Second").apply { response = it; setParent(first) }) }
        }
        val activity = launch().get()
        waitUntil("history") { activity.chatNodeAdapter.itemCount == 2 }
        activity.shownTexts()
        val row = activity.binding.rcvChat.children.single { it.findViewById<TextView>(R.id.response_text_view)?.text?.toString() == "answer one" }
        row.findViewById<View>(R.id.node_menu_button).performClick()
        // The next-sibling item switches the second turn to "answer two". The expected list shows
        // the "First" row staying in place before it.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.node_next, 0)
        // Empty strings from the error views are filtered out so that only the visible texts are
        // compared.
        waitUntil("sibling shown") { activity.shownTexts().filter { it.isNotEmpty() } == listOf("First", "first answer", "Second", "answer two") }
    }

    @Test
    fun copyPutsTheAnswerOnTheClipboard() {
        val activity = launch().get()
        activity.send("Copy me")
        activity.awaitAnswer("Copy me")
        activity.shownTexts()
        // The same child index the regenerate test uses for its one node's row.
        val row = activity.binding.rcvChat.getChildAt(1)
        row.findViewById<View>(R.id.copy_res).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(answer("Copy me"), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun clearHistoryEmptiesListAndDatabase() {
        val activity = launch().get()
        activity.chat("Forget this")
        // The tree is saved after its stream ends, so this wait runs before clearing to make sure
        // there is something to delete.
        waitUntil("saved") { storedTurns().map { it.first } == listOf("Forget this") }

        activity.binding.push.performClick()
        latestPopup().contentView.findViewById<View>(R.id.ll_clear).performClick()
        // ll_clear opens a confirmation dialog, and its btn_vip button is the one that confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_vip).performClick()
        waitUntil("cleared") { activity.chatNodeAdapter.itemCount == 0 && storedTurns().isEmpty() }
    }

    @Test
    fun txtAndDocxExportsHoldGreetingPromptsAndAnswers() {
        val activity = launch().get()
        activity.chat("Export me", "And me too")
        // Every export should hold the greeting text and both turns, with the second answer
        // counting 2 prompts.
        val expected = listOf(app.getString(R.string.text_hello_chat), "Export me", answer("Export me"), "And me too", answer("And me too", 2))

        // The inner intent's data is the FileProvider URI of the written file, and exported()
        // finds that file in the cache.
        val txt = activity.exported(activity.export(R.id.btn_txt).data!!).readText()
        expected.forEach { assertTrue("$it in $txt", txt.contains(it)) }

        // The document's paragraphs are joined so that each expected text can be found across
        // them.
        val docx = XWPFDocument(activity.exported(activity.export(R.id.btn_docx).data!!).inputStream()).paragraphs.joinToString("\n") { it.text }
        expected.forEach { assertTrue("$it in $docx", docx.contains(it)) }
    }

    /** Robolectric has no PDF natives, so this stands in for PdfDocument's writer: it writes how many pages were finished. */
    @Implements(PdfDocument::class)
    class PdfPageCounter {
        /**
         * This counts pages finished since this shadowed document was created.
         */
        private var pages = 0

        /**
         * Builds a real PdfDocument.Page by reflection around a plain Canvas, so the app's drawing
         * code has something to draw on.
         */
        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java, ClassParameter.from(Canvas::class.java, Canvas()), ClassParameter.from(PdfDocument.PageInfo::class.java, info)
        )

        @Implementation
        fun finishPage(page: PdfDocument.Page) { pages++ }

        /**
         * Writes the count as plain text, for example "pages: 1", instead of PDF bytes.
         */
        @Implementation
        fun writeTo(out: OutputStream) = out.write("pages: $pages".toByteArray())
    }

    @Test
    @Config(shadows = [PdfPageCounter::class])
    fun pdfExportSharesAOnePagePdf() {
        val activity = launch().get()
        activity.chat("Draw me")
        // A PDF export is shared with ACTION_SEND, and the file travels in EXTRA_STREAM rather
        // than as data.
        val share = activity.export(R.id.btn_pdf)
        assertEquals(Intent.ACTION_SEND, share.action)
        // A single turn should fit on exactly one finished page.
        assertEquals("pages: 1", activity.exported(share.getParcelableExtra(Intent.EXTRA_STREAM)!!).readText())
    }

    @Test
    fun tokenSignedWithWrongKeyEndsInErrorTextOnTheMessage() {
        // This key differs from the one the server was built with. The row should end with
        // mess_error_chat while the server records no received body.
        SessionManager.getInstance().saveConfig(ConfigApp(secretKey = "not-the-server-key-not-the-server-key", numberInterShow = 1000))
        val activity = launch().get()
        activity.send("Who am I")
        waitUntil("error") { !activity.chatNodeAdapter.getChatNodes().lastOrNull()?.error.isNullOrEmpty() && activity.viewModel.isProcessLoading.value == false }
        assertTrue(activity.shownTexts().contains(app.getString(R.string.mess_error_chat)))
        assertTrue(server.received.isEmpty())
    }

    @Test
    fun recognisedSpeechIsSent() {
        val service = ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "Recognizer" } }
        // Registering a service for RecognitionService's interface lets a query for speech
        // recognisers find one.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognitionService.SERVICE_INTERFACE), service)
        val activity = launch().get()
        activity.binding.voice.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
        // When there are several results, the first one is sent, as awaitAnswer("spoken words")
        // shows.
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
        // The adapter's TextToSpeechManager owns the engine. Its shadow's lastSpokenText should
        // become the full answer once the stream ends.
        val tts = activity.chatNodeAdapter.getTextToSpeechManager().tts!!
        waitUntil("spoken") { shadowOf(tts).lastSpokenText == answer("Read this") }
    }

    @Test
    fun aRefusedOrFailedTextDoesNotHoldUpTheNextOne() {
        val speech = launch().get().chatNodeAdapter.getTextToSpeechManager()
        // Text given before init is not queued, which is why "before the engine" never shows up as
        // spoken.
        speech.speak("before the engine")
        speech.init(app)
        speech.speak("first")
        speech.speak("second")
        val tts = shadowOf(speech.tts!!)
        // "second" is held until "first" ends, so only one text has reached the engine so far.
        assertEquals(listOf("first"), tts.spokenTextList)
        // Reporting a synthesis error for the pending utterance ends it, and the queued "second"
        // is then spoken.
        tts.utteranceProgressListener.onError("SPEECH_COMPLETED", TextToSpeech.ERROR_SYNTHESIS)
        assertEquals(listOf("first", "second"), tts.spokenTextList)
    }

    @Test
    fun onlyAnOpenChatHearsAPurchase() {
        // One screen is destroyed and the other is stopped and then resumed again. After the
        // purchase, only the resumed one hides llVip.
        val closed = launch().apply { pause().stop().destroy() }.get()
        val open = launch().apply { pause().stop().start().resume() }.get()
        buyPremium()
        assertEquals(View.GONE, open.binding.llVip.visibility)
        assertEquals(View.VISIBLE, closed.binding.llVip.visibility)
    }
}
