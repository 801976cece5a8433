/*
 * Drives ChatViewModel through the same steps ChatActivity uses to send a message, with
 * OpenAiClient aimed at a local ChatStandInServer through a system property and with the Room
 * database from AppDatabase. The test builds a tree, sends a prompt, and then pumps the
 * Robolectric main looper until the sent node and the view model's loading flag settle. It then
 * reads the stored branch back through a fresh ChatRepository. setUp configures the property,
 * context, storage and session before any view model is created. tearDown closes the database and
 * clears its singleton, so the next test opens a new one.
 */
package com.mobile.vmb.chat.ai.data

import android.app.Application
import chatserver.ChatStandInServer
import com.melnovio.mod.data.storage.data.StorageLocal
import com.mobile.vmb.chat.ai.data.api.OpenAiClient
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.viewmodel.ChatViewModel
import com.uniapi.chatai.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.AppContextHolder
import java.util.concurrent.TimeUnit

/**
 * Sending a chat message the way ChatActivity does, against the stand-in chat server and the
 * real Room database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatStreamTest {
    /**
     * The server and the saved app config get the same key, so the client's signed requests match
     * what the server checks.
     */
    private val secret = "0123456789abcdef0123456789abcdef"
    private lateinit var server: ChatStandInServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        server = ChatStandInServer(secret)
        // OpenAiClient reads this property for its base URL, so every chat request goes to the
        // local server's address.
        System.setProperty(OpenAiClient.BASE_URL_PROPERTY, server.url())
        app = RuntimeEnvironment.getApplication()
        // The context holder and StorageLocal are set up before SessionManager saves the config on
        // the next line.
        AppContextHolder.init(app)
        StorageLocal.init(app).build()
        SessionManager.getInstance().saveConfig(ConfigApp(secretKey = secret))
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(OpenAiClient.BASE_URL_PROPERTY)
        // Closing the database and nulling the private static instance by reflection means the
        // next test's AppDatabase.database builds a new database instead of returning this closed
        // one.
        AppDatabase.database.close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Polls for up to 15 s, idling the main looper for 50 ms each round so that posted LiveData
     * and callback work can run. A last 500 ms idle lets trailing work land before the condition
     * is asserted one final time.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue("timed out", condition())
    }

    /** The steps of ChatActivity.sendMessage. */
    private fun send(viewModel: ChatViewModel, chatTree: ChatTree, prompt: String): ChatNode {
        // Mirrors the activity. The node hangs under the tree's current active leaf, which on a
        // fresh tree is the root. The draft prompt is cleared and the tree is saved before the
        // completion request starts.
        val leaf = viewModel.chatRepository.getActiveLeaf(chatTree.rootNode)
        val node = ChatNode(0, chatTree.id, leaf.id, prompt)
        node.setParent(leaf)
        chatTree.tempPrompt = ""
        viewModel.saveChatTree(chatTree)
        viewModel.makeChatCompletionRequest(chatTree, node)
        return node
    }

    private fun newTree(viewModel: ChatViewModel): ChatTree {
        val chatTree = ChatTree(12345678L, "New Chat #12345678")
        runBlocking { viewModel.chatRepository.saveChatTreeV2(chatTree) }
        return chatTree
    }

    @Test
    fun serverErrorStatusEndsInErrorState() {
        val viewModel = ChatViewModel()
        val chatTree = newTree(viewModel)
        // Judging by the test's name and its expectations, this prompt makes the server answer
        // with a 500 status rather than a reply.
        val node = send(viewModel, chatTree, "!status 500")
        // Both parts are needed: the error text may be set before the loading flag turns false,
        // and the assertions expect both.
        waitUntil { !node.error.isNullOrEmpty() && viewModel.isProcessLoading.value == false }
        assertEquals(app.getString(R.string.mess_error_chat), node.error)
        assertEquals("", node.response)
        // A fresh repository reloads the tree and its children from the database, so this checks
        // the stored error on the active leaf rather than the in-memory node.
        val stored = runBlocking {
            val tree = ChatRepository(AppDatabase.database).getChatTreeByIdOrNull(chatTree.id)!!
            ChatRepository(AppDatabase.database).apply { loadChildren(tree.rootNode, tree) }.getActiveLeaf(tree.rootNode)
        }
        assertEquals(app.getString(R.string.mess_error_chat), stored.error)
    }
}
