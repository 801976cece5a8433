/*
 * Drives a chat screen: it signs message lists as HS256 JWTs with a secret key held in
 * SessionManager, sends them, and parses the streamed server-sent-event reply line by line into
 * ChatAI chunks. handleChatResponse folds those chunks into a ChatNode. handleChatComplete then
 * saves the node, adds its usage to the tree, titles the tree through a second streamed request
 * and runs moderation. Node changes reach the UI through activeBranchUpdate, either as a whole
 * active branch or, debounced, as a single node. encodeData yields an empty string until a secret
 * key is stored, so onResume and isAvailableCount call requestConfig while it is missing.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.api.ApiService
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.entity.GPTSettings
import com.mobile.vmb.chat.ai.data.model.ChatAI
import com.mobile.vmb.chat.ai.data.model.ChatMessage
import com.mobile.vmb.chat.ai.data.model.ChatResponseWrapper
import com.mobile.vmb.chat.ai.data.model.ChatRole
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.ErrorData
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import java.io.File
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import kotlin.jvm.internal.Ref
import unnamed.AppContextHolder
import unnamed.JsonSerializer
import unnamed.NetworkUtils
import com.uniapi.chatai.R

open class ChatViewModel : BaseViewModel() {
    val messRequest: MutableStateFlow<String> = MutableStateFlow("")
    internal val api: ApiService by lazy(ApiServiceProvider::invoke)
    val chatRepository: ChatRepository by lazy(ChatRepositoryProvider::invoke)

    /**
     * Replay 0 and an extra buffer of 16 mean emissions made while nobody collects are dropped,
     * and emit suspends only once 16 undelivered values wait on a slow collector. The second item
     * is the active branch, or null for a single-node update.
     */
    internal val _activeBranchUpdate = MutableSharedFlow<Pair<ChatNode, List<ChatNode>?>>(0, 16)
    val activeBranchUpdate: SharedFlow<Pair<ChatNode, List<ChatNode>?>>
        get() = _activeBranchUpdate

    /**
     * Set true when a title request starts and false when it completes; both are posted to
     * Dispatchers.Main because LiveData.value may only be set on the main thread.
     */
    val isProcessLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isProcessExportLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isVoiceFirst: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * These hold the last emission time and the pending Job for each Long key, kept between calls;
     * they are internal so helpers in this module that receive this view model can read and update
     * them.
     */
    internal val lastEmissionTimes: MutableMap<Long, Long> = LinkedHashMap()
    internal val debounceJobs: MutableMap<Long, Job> = LinkedHashMap()

    //region mess stream
    private fun moderateChatNodeResponse(chatNode: ChatNode) {
        // Only an explicit true enables moderation: a null tree, null options or null flag all
        // skip it. When it is enabled, the node is saved again and re-emitted.
        val moderationEnabled = chatNode.chatTree?.options?.moderation
        if (moderationEnabled == true) {
            viewModelScope.launch {
                chatRepository.saveChatNode(chatNode)
                emitSingleChatNodeUpdate(chatNode)
            }
        }
    }

    private fun saveChatNode(chatNode: ChatNode, makeActive: Boolean = false) {
        viewModelScope.launch {
            chatRepository.saveChatNode(chatNode, makeActive)
        }
    }

    /**
     * Emits the node with a null branch list, which marks it as a single-node change rather than
     * a whole active branch; EmitSingleChatNodeUpdate keeps emissions 300 ms apart per tree.
     */
    private fun emitSingleChatNodeUpdate(updatedChatNode: ChatNode) {
        viewModelScope.launch {
            // The cache gets the node and its recomputed active branch before the debounced
            // emission starts in the same coroutine, so the cached branch is current when the
            // update goes out.
            chatRepository.updateChatNodeCache(
                updatedChatNode,
                chatRepository.getActiveBranch(updatedChatNode)
            )
            EmitSingleChatNodeUpdate(updatedChatNode, this@ChatViewModel)(viewModelScope)
        }
    }

    internal fun updateAndEmitActiveBranch(newChatNode: ChatNode) {
        viewModelScope.launch {
            // This pairs the node with a non-null branch list, so the emission carries the whole
            // branch rather than the null that marks a single-node change.
            val activeBranch = chatRepository.getActiveBranch(newChatNode)
            _activeBranchUpdate.emit(Pair(newChatNode, activeBranch))
        }
    }

    private var isTyping = false;
    private var chatNode: ChatNode? = null
    private var isComplete = false

    internal fun handleChatComplete(chatNode: ChatNode) {
        viewModelScope.launch {
            // The node save is awaited first. The tree's running usage then grows by the node's
            // usage, and the tree is saved in a separate coroutine, so that save does not hold up
            // the title and moderation steps below.
            chatRepository.saveChatNode(chatNode)
            chatNode.chatTree?.let {
                it.usage.plusAssign(chatNode.usage)
                viewModelScope.launch {
                    chatRepository.saveChatTreeV2(it)
                }
            }
            // Titling and moderation run only for error-free replies, and the tree is titled from
            // this prompt only when parentInitialized() reports false for the node's parent. The
            // final emission happens in every case.
            if (chatNode.error.isNullOrEmpty()) {
                if (!chatNode.parent.parentInitialized()) {
                    updateChatTreeTitle(chatNode)
                }
                moderateChatNodeResponse(chatNode)
            }
            emitSingleChatNodeUpdate(chatNode)
        }
    }

    private fun updateChatTreeTitle(chatNode: ChatNode) {
        // Trees are renamed only for non-blank titles, so a failed title request, which yields an
        // empty string, keeps the old title; the trimmed title is saved on Dispatchers.IO.
        val chatTree = chatNode.chatTree ?: return
        getChatNodeTitle(chatNode.prompt) { title ->
            if (title.isNotBlank()) {
                chatTree.title = title.trim()
                launch(Dispatchers.IO) {
                    chatRepository.saveChatTreeV2(chatTree)
                }
            }
        }
    }

    private fun getChatNodeTitle(content: String, onTitle: (String) -> Unit) {
        // The instruction appears both before and after the user's text, so the title request, not
        // the user's message, is the last thing in the list.
        val listMess = listOf(
            ChatMessage(ChatRole.System, "Generate a 3 to 5 word title for the text provided."),
            ChatMessage(ChatRole.User, content),
            ChatMessage(
                ChatRole.System,
                "Provide a 3 to 5 word title for the last user message. Make it witty and with the user's language."
            )
        )
        // Streamed deltas are concatenated, so chunks "Pizza", " Night" and " In" give "Pizza
        // Night In". onTitle fires only on the end token or on a request failure, so a stream that
        // ends without the end token never calls it.
        var title = ""
        getTitle(
            listMess,
            onResponse = { dataAi ->
                title += dataAi.choices?.firstOrNull()?.delta?.content ?: ""
            },
            onComplete = {
                onTitle.invoke(title)
            },
            onFailure = {
                onTitle.invoke("")
            }
        )
    }

    internal fun handleChatResponse(
        chatNode: ChatNode,
        response: ChatResponseWrapper
    ) {
        this.chatNode = chatNode
        when (response) {
            is ChatResponseWrapper.Complete -> {
                // A Complete wrapper replaces the accumulated text with the first choice's content
                // instead of appending to it, and stores its finish reason, or an empty string
                // when there is none.
                isComplete = true
                val complete = response.chatComplete
                val content = complete.choices?.firstOrNull()?.delta?.content
                chatNode.response = content.toString()

                chatNode.finishReason = complete.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Chunk -> {
                isTyping = true
                val chatChunk = response.chatChunk

                // Chunks append, so deltas "Hel" then "lo" leave the response as "Hello".
                // finishReason is overwritten by every chunk, so it holds what the latest chunk
                // reported, or empty when that chunk had none.
                val content = chatChunk.choices?.firstOrNull()?.delta?.content ?: ""
                chatNode.response += content
                chatNode.finishReason = chatChunk.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Error -> {
                // An Error stores a localized message on the node and finishes it through
                // handleChatComplete, which saves and emits it; the emission below then runs as
                // well.
                chatNode.error = AppContextHolder.getContext().getString(R.string.mess_error_chat)
                handleChatComplete(chatNode)
            }

            else -> Unit
        }
        // Every wrapper, including unhandled kinds, ends in a debounced single-node emission.
        emitSingleChatNodeUpdate(chatNode)
    }

    internal fun sendV2(
        listMess: List<ChatMessage>,
        onResponse: (ChatResponseWrapper) -> Unit,
        onCompeted: () -> Unit,
        onError: (ChatResponseWrapper) -> Unit
    ) {
        // Signing, the request and the stream run in sendV2Body, which reports failures as an
        // Error wrapper rather than letting them escape the coroutine.
        launch(Dispatchers.IO) {
            // Both wrapper callbacks drop null values, so onResponse and onError only ever receive
            // non-null wrappers.
            sendV2Body(this, listMess, { it?.let(onError) }, { it?.let(onResponse) }, onCompeted)
        }
    }

    private fun getTitle(
        listMess: List<ChatMessage>,
        onResponse: (ChatAI) -> Unit,
        onComplete: () -> Unit,
        onFailure: (ChatResponseWrapper) -> Unit
    ) {
        launch(Dispatchers.IO) {
            // The message list is serialized to JSON and signed before sending; without a stored
            // secret key the payload is an empty string.
            val encodeMess = encodeData(JsonSerializer.toJson(listMess))
            flow {
                emit(api.send(encodeMess))
            }.onStart {
                launch(Dispatchers.Main) {
                    isProcessLoading.value = true
                }
            }.onCompletion {
                launch(Dispatchers.Main) {
                    isProcessLoading.value = false
                }
            }.catch {
                // catch sees only failures from the request and the operators above it, and it
                // wraps a non-Exception Throwable so onFailure always gets an Error wrapper.
                // Exceptions thrown while reading the stream inside collect are not caught here.
                onFailure.invoke(ChatResponseWrapper.Error(it as? Exception ?: Exception(it)))
            }.collect { responseBody ->
                streamEventsFrom(responseBody, onResponse, onComplete)
            }
        }
    }

    internal fun streamEventsFrom(
        response: ResponseBody,
        onResponse: (ChatAI) -> Unit,
        onComplete: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        // The body is read one UTF-8 line at a time until the source is exhausted or the end token
        // arrives; the reads block the calling thread, so this belongs on a background dispatcher
        // such as the IO one getTitle uses.
        val source = response.source()
        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: continue
            // The end token is checked before the general prefix because "data: [DONE]" also
            // starts with "data:" and is not JSON.
            if (line.startsWith(STREAM_END_TOKEN)) {
                onComplete?.invoke()
                break
            }
            if (line.startsWith(STREAM_PREFIX)) {
                // A line "data: {...}" becomes "{...}" once the prefix is cut and whitespace
                // trimmed; lines without the prefix, such as blank event separators, are skipped.
                val json = line.substringAfter(STREAM_PREFIX).trim()
                // Error events go to onError with the server's message, or "Error server!" when it
                // is missing, and reading continues with the next line instead of stopping.
                if (json.startsWith(STREAM_ERROR)) {
                    val error = Gson().fromJson(json, ErrorData::class.java)
                    onError?.invoke(error?.message ?: "Error server!")

                    continue
                }
                // Gson returns null for an empty payload, so a bare "data:" line is skipped, while
                // malformed JSON throws out of this method.
                Gson().fromJson(json, ChatAI::class.java)?.let {
                    onResponse.invoke(it)
                }
            }
        }
    }
    //endregion

    //region mess
    fun deleteChildNode(chatNode: ChatNode) {
        // DeleteChildNodeAction deletes the node and re-emits the branch from its parent.
        viewModelScope.launch {
            DeleteChildNodeAction(chatNode, this@ChatViewModel)()
        }
    }

    fun deleteAllNodes() {
        launch {
            chatRepository.deleteAllChatNode()
            subscribe<Unit>(
                flowOnIO(Unit),
                false,
                getData = {},
            )
        }
    }

    fun deleteNodes(
        allItems: List<ChatNode>, onComplete: () -> Unit
    ) {
        launch {
            subscribe(
                merge(allItems.asFlow()).flatMapMerge { DeleteNodesMapper(this@ChatViewModel)(it) }.flowOn(Dispatchers.IO).onCompletion {
                    onComplete.invoke()
                }.catch {
                    it.printStackTrace()
                },
                false,
                getData = {}
            )
        }
    }

    private fun updateCountAds() {
        launch {
            // Adds the rewarded messages to the counter file (CountAdsCallback).
            val ads = SessionManager.getInstance().config ?: return@launch
            getCount(CountAdsCallback(this@ChatViewModel, ads))
        }
    }

    fun updateActiveSibling(chatNode: ChatNode) {
        viewModelScope.launch {
            updateActiveSiblingBody(chatNode)
        }
    }

    fun loadChatTreeChildrenAndActiveBranch(chatTree: ChatTree) {
        viewModelScope.launch {
            // Children are loaded into the tree before the active branch is computed from the root
            // and emitted.
            chatRepository.loadChildren(chatTree.rootNode, chatTree)
            updateAndEmitActiveBranch(chatTree.rootNode)
        }
    }
    //endregion

    //region Request
    internal fun requestConfig() {
        // This runs only while the stored config lacks a secret key. A minimum fetch interval of 0
        // lets every fetch reach the server instead of using cached values.
        if (SessionManager.getInstance().config?.secretKey.isNullOrEmpty()) {
            val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    mFirebaseRemoteConfig.fetchAndActivate()
                    val max_character_history_chat_post: Long =
                        mFirebaseRemoteConfig.getLong("max_character_history_chat_post")
                    val number_message_create: Long =
                        mFirebaseRemoteConfig.getLong("number_message_create")
                    val number_message_wath_video_ads: Long =
                        mFirebaseRemoteConfig.getLong("number_message_wath_video_ads")
                    val secret_key: String =
                        mFirebaseRemoteConfig.getString("security_key")
                    val show_gift: Boolean =
                        mFirebaseRemoteConfig.getLong("show_giftbox") == 1L
                    val number_send_message_show_inter: Long =
                        mFirebaseRemoteConfig.getLong("number_send_message_show_inter")
                    val infoVipStart: String =
                        mFirebaseRemoteConfig.getString("info_iap_vip_start")
                    val bannerShowActive =
                        mFirebaseRemoteConfig.getBoolean("show_banner_bottom_chat")
                    // isVip always starts false, and the gift box is on only when its long value
                    // is 1. The history limit changes only for positive values, so a missing key,
                    // which Remote Config reads as 0, keeps the current maxLength.
                    val config = ConfigApp(
                        max_character_history_chat_post,
                        number_message_create,
                        number_message_wath_video_ads,
                        secret_key,
                        isVip = false,
                        isShowGiftBox = show_gift,
                        numberInterShow = number_send_message_show_inter,
                        infoVipStart = infoVipStart,
                        isShowAdsBannerBottomChat = bannerShowActive
                    )
                    if (max_character_history_chat_post > 0L)
                        SessionManager.getInstance().maxLength =
                            max_character_history_chat_post.toInt()
                    SessionManager.getInstance().saveConfig(config)
                }
            }
                .addOnFailureListener {
                    it.printStackTrace()
                }
        }
    }
    //endregion

    //region Data for prompt
    fun saveChatTree(chatTree: ChatTree) {
        viewModelScope.launch {
            chatRepository.saveChatTreeV2(chatTree)
        }
    }

    fun saveGptSettings(gptSettings: GPTSettings) {
        viewModelScope.launch {
            chatRepository.saveGptSettings(gptSettings)
        }
    }

    internal fun encodeData(data: String): String {
        // Returns an empty string when no non-empty secret key is stored.
        val secretKey =
            SessionManager.getInstance().config?.secretKey?.takeIf { it.isNotEmpty() } ?: run {
                return ""
            }
        // The payload string becomes a compact HS256 JWS (header.payload.signature) keyed with the
        // UTF-8 bytes of the secret; jjwt's hmacShaKeyFor throws for keys shorter than 32 bytes.
        return Jwts.builder()
            .setPayload(data)
            .signWith(
                secretKey.toByteArray().let { keyBytes ->
                    Keys.hmacShaKeyFor(keyBytes)
                }, SignatureAlgorithm.HS256
            )
            .compact()
    }

    fun updateCount() {
        launch {
            getCount {
                onCountUpdated(it)
            }
        }
    }

    fun getCount(onDone: (Int) -> Unit) {
        launch {
            // The remaining free messages from the counter file, -1 when it was never written.
            subscribe(countFlow().flowOn(Dispatchers.IO),
                false,
                getData = CountCallback(onDone))
        }
    }

    fun updateMessRequest(it: Int) {
        // Only a value of 1 triggers the ad reward; other values do nothing.
        if (it == 1) {
            updateCountAds()
        }
    }

    fun isAvailableCount(onComplete: (Boolean) -> Unit) {
        // Without a secret key the config is requested and onComplete is never called, so the
        // caller gets no answer for this attempt.
        if (SessionManager.getInstance().config?.secretKey.isNullOrEmpty()) {
            requestConfig()
            return
        }

        // ChatViewModelIsAvailableCount allows sending while messages are left, ads are removed or
        // the counter file was never written.
        getCount(ChatViewModelIsAvailableCount(onComplete, this))
    }
    //endregion

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (SessionManager.getInstance().config?.secretKey.isNullOrEmpty()) {
                requestConfig()
            }
        }
    }

    fun makeChatCompletionRequest(chatTree: ChatTree, chatNode: ChatNode) {
        // The node must belong to the tree; otherwise IllegalArgumentException is thrown before
        // anything is launched.
        if (chatTree.id != chatNode.chatTreeId) throw IllegalArgumentException("chatNode must be child of chatTree")

        // The node takes its tree and the tree's current model before the request starts, so a
        // later settings change does not alter this request's model.
        chatNode.chatTree = chatTree
        chatNode.model = chatTree.gptSettings.model

        // The message list is built by ChatViewModelMakeChatCompletionRequest and sent by
        // runChatCompletionRequest.
        viewModelScope.launch {
            runChatCompletionRequest(this@ChatViewModel, chatNode, chatTree, Ref.BooleanRef())
        }
    }

    fun exportStringListToFileDoc(
        itemChats: List<ChatNode>,
        type: String,
        onDone: (File) -> Unit
    ) {
        launch {
            subscribe(
                exportStringListToFileDoc(itemChats, type).flowOn(Dispatchers.IO),
                false,
                getData = ExportDoneCallback(this@ChatViewModel, onDone))
        }
    }

    fun exportStringListToFile(
        itemChats: List<ChatNode>,
        type: String,
        onDone: (File) -> Unit
    ) {
        launch {
            subscribe(
                flow {
                    emitExportFile(this@ChatViewModel, itemChats, type)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        setMessageError(it)
                        handleException(it)
                    },
                false,
                getData = ExportDoneCallback(this@ChatViewModel, onDone))
        }

    }
    //endregion

}

/**
 * These mark the server-sent event lines read by streamEventsFrom. STREAM_ERROR must match the
 * very start of the JSON after the prefix, including the exact spacing after the colon.
 */
private const val STREAM_PREFIX = "data:"
private const val STREAM_END_TOKEN = "data: [DONE]"
private const val STREAM_ERROR = "{\"error\": \"[ERROR]"
