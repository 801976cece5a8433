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
import unnamed.AppContextHolder
import unnamed.JsonSerializer
import unnamed.NetworkChecker
import com.uniapi.chatai.R

class ChatViewModel : BaseViewModel() {
    val messRequest: MutableStateFlow<String> = MutableStateFlow("")
    private val api: ApiService by lazy {
        createApi()
    }
    val chatRepository: ChatRepository by lazy {
        createChatRepository()
    }

    /**
     * No replay and a buffer of 16, so updates emitted before a collector subscribes are lost, and
     * bursts up to 16 do not suspend the emitter.
     */
    private val _activeBranchUpdate = MutableSharedFlow<Pair<ChatNode, List<ChatNode>>>(0, 16)
    val activeBranchUpdate: SharedFlow<Pair<ChatNode, List<ChatNode>>>
        get() = _activeBranchUpdate

    val isProcessLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isProcessExportLoading: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val isVoiceFirst: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private val lastEmissionTimes: MutableMap<Long, Long> = LinkedHashMap()
    private val debounceJobs: MutableMap<Long, Job> = LinkedHashMap()

    //region mess stream
    private fun moderateChatNodeResponse(chatNode: ChatNode) {
        // Runs only when the tree's options explicitly enable moderation; a null option counts as
        // off.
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
     * Emits the node with an empty branch list, which marks it as a single-node change rather than
     * a whole active branch.
     */
    private fun emitSingleChatNodeUpdate(updatedChatNode: ChatNode) {
        viewModelScope.launch {
            chatRepository.updateChatNodeCache(
                updatedChatNode,
                chatRepository.getActiveBranch(updatedChatNode)
            )
            _activeBranchUpdate.emit(Pair(updatedChatNode, listOf()))
        }
    }

    private fun updateAndEmitActiveBranch(newChatNode: ChatNode) {
        viewModelScope.launch {
            val activeBranch = chatRepository.getActiveBranch(newChatNode)
            _activeBranchUpdate.emit(Pair(newChatNode, activeBranch))
        }
    }

    private var isTyping = false;
    private var chatNode: ChatNode? = null
    private var isComplete = false

    /**
     * Saves the node, then adds its usage to the tree's total before saving the tree. Title and
     * moderation run only when no error is set.
     */
    private fun handleChatComplete(chatNode: ChatNode) {
        viewModelScope.launch {
            chatRepository.saveChatNode(chatNode)
            chatNode.chatTree?.let {
                it.usage.plusAssign(chatNode.usage)
                viewModelScope.launch {
                    chatRepository.saveChatTreeV2(it)
                }
            }
            if (chatNode.error == null) {
                // Only a node whose parent is not initialized, the first in a tree, triggers a
                // title update.
                if (!chatNode.parent.parentInitialized()) {
                    updateChatTreeTitle(chatNode)
                }
                moderateChatNodeResponse(chatNode)
            }
            emitSingleChatNodeUpdate(chatNode)
        }
    }

    private fun updateChatTreeTitle(chatNode: ChatNode) {
    }

    private fun getChatNodeTitle(content: String, onTitle: (String) -> Unit) {
        val listMess = listOf(
            ChatMessage(ChatRole.system, "Generate a 3 to 5 word title for the text provided."),
            ChatMessage(ChatRole.user, content),
            ChatMessage(
                ChatRole.system,
                "Provide a 3 to 5 word title for the last user message. Make it witty and with the user's language."
            )
        )
        // Title text is built from streamed chunks; on failure the callback receives an empty
        // string.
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

    /**
     * Stores the node being answered; every wrapper kind ends with a single-node update so the UI
     * redraws after each chunk.
     */
    private fun handleChatResponse(
        chatNode: ChatNode,
        response: ChatResponseWrapper
    ) {
        this.chatNode = chatNode
        when (response) {
            is ChatResponseWrapper.Complete -> {
                isComplete = true
                val complete = response.chatComplete
                val content = complete.choices?.firstOrNull()?.delta?.content
                // A Complete response replaces the accumulated text, while Chunks append to it.
                chatNode.response = content.toString()

                chatNode.finishReason = complete.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Chunk -> {
                isTyping = true
                val chatChunk = response.chatChunk

                val content = chatChunk.choices?.firstOrNull()?.delta?.content ?: ""
                chatNode.response += content
                chatNode.finishReason = chatChunk.choices?.firstOrNull()?.finishReason ?: ""
            }

            is ChatResponseWrapper.Error -> {
                chatNode.error = AppContextHolder.context.getString(R.string.mess_error_chat)
                // On error the node is still saved and its usage added to the tree, through the
                // same path as normal completion.
                handleChatComplete(chatNode)
            }

            else -> Unit
        }
        emitSingleChatNodeUpdate(chatNode)
    }

    private fun sendV2(
        listMess: List<ChatMessage>,
        onResponse: (ChatResponseWrapper) -> Unit,
        onCompeted: () -> Unit,
        onError: (ChatResponseWrapper) -> Unit
    ) {
        // Any throw, including from signing or the network call, is reported as an Error wrapper
        // rather than escaping the coroutine.
        launch(Dispatchers.IO) {
            try {
                val encodeMess = encodeData(JsonSerializer.toJson(listMess))
                streamEventsFrom(
                    response = api.send(encodeMess),
                    onResponse = {
                        onResponse.invoke(ChatResponseWrapper.Chunk(it))
                    },
                    onComplete = {
                        onCompeted.invoke()
                    },
                    onError = {
                        onError.invoke(ChatResponseWrapper.Error(Throwable(it)))
                    }
                )
            } catch (cause: Throwable) {
                onError.invoke(ChatResponseWrapper.Error(cause))
            }
        }
    }

    private fun getTitle(
        listMess: List<ChatMessage>,
        onResponse: (ChatAI) -> Unit,
        onComplete: () -> Unit,
        onFailure: (ChatResponseWrapper) -> Unit
    ) {
        launch(Dispatchers.IO) {
            val encodeMess = encodeData(JsonSerializer.toJson(listMess))
            flow {
                emit(api.send(encodeMess))
            }.onStart {
                // Loading flags are LiveData values, so they are set on the main thread while the
                // request runs on IO.
                launch(Dispatchers.Main) {
                    isProcessLoading.value = true
                }
            }.onCompletion {
                launch(Dispatchers.Main) {
                    isProcessLoading.value = false
                }
            }.catch {
                onFailure.invoke(ChatResponseWrapper.Error(it))
            }.collect { responseBody ->
                streamEventsFrom(responseBody, onResponse, onComplete)
            }
        }
    }

    private fun streamEventsFrom(
        response: ResponseBody,
        onResponse: (ChatAI) -> Unit,
        onComplete: (() -> Unit)? = null,
        onError: ((String) -> Unit)? = null
    ) {
        val source = response.source()
        // Reads the server-sent event stream line by line; only "data:" lines are parsed, and
        // "[DONE]" ends the stream and fires onComplete once.
        while (!source.exhausted()) {
            val line = source.readUtf8Line() ?: continue
            if (line.startsWith("data: [DONE]")) {
                onComplete?.invoke()
                break
            }
            if (line.startsWith("data:")) {
                val json = line.substringAfter("data:").trim()
                // Error payloads are reported through onError and the stream keeps reading, so
                // later chunks can still arrive.
                if (json.startsWith("{\"error\": \"[ERROR]")) {
                    val error = Gson().fromJson(json, ErrorData::class.java)
                    onError?.invoke(error?.message ?: "Error server!")

                    continue
                }
                // Gson returns null for a blank payload, which is skipped.
                Gson().fromJson(json, ChatAI::class.java)?.let {
                    onResponse.invoke(it)
                }
            }
        }
    }
    //endregion

    //region mess
    fun deleteChildNode(chatNode: ChatNode) {
        viewModelScope.launch {
            val updatedParent = chatNode.parent
            if (updatedParent != null) {
                // The branch is reversed so its last element can be compared with the parent; the
                // branch is re-emitted only when the node is not on it.
                val activeBranch = chatRepository.getActiveBranch(updatedParent).reversed()
                chatNode.setParent(
                    updatedParent,
                    isActiveBranch = (activeBranch.lastOrNull()?.id == updatedParent.id)
                )
                if (!chatNode.isActiveBranch) {
                    chatRepository.updateChatNodeCache(updatedParent, activeBranch)
                    _activeBranchUpdate.emit(
                        Pair(updatedParent, activeBranch)
                    )
                }
            }
            emitSingleChatNodeUpdate(chatNode)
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
                merge(allItems.asFlow()).flatMapMerge {
                    chatRepository.deleteChatNode(it)
                }.flowOn(Dispatchers.IO).onCompletion {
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
            val ads = SessionManager.getInstance().config
            getCount { count ->
                if (count >= (ads?.number_message_wath_video_ads ?: 0L)
                    || (ads?.number_message_create_show_ads
                        ?: 0L) > (ads?.number_message_create ?: 0L)
                ) {
                    setShowVideo(true)
                } else {
                    setShowVideo(false)
                }
            }
        }
    }

    fun updateActiveSibling(chatNode: ChatNode) {
        viewModelScope.launch {
            chatRepository.saveChatNode(chatNode, true)
            updateAndEmitActiveBranch(chatNode)
        }
    }

    fun loadChatTreeChildrenAndActiveBranch(chatTree: ChatTree) {
        viewModelScope.launch {
            chatRepository.loadChildren(chatTree.rootNode, chatTree)
            updateAndEmitActiveBranch(chatTree.rootNode)
        }
    }
    //endregion

    //region Request
    private fun requestConfig() {
        // Remote config is only fetched while no secret key is stored; once saved, later calls
        // skip the fetch.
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
                    val config = ConfigApp(
                        max_character_history_chat_post,
                        number_message_create,
                        number_message_wath_video_ads,
                        secret_key,
                        showInter = false,
                        showGiftBox = show_gift,
                        numberSendMessageShowInter = number_send_message_show_inter,
                        infoVipStart = infoVipStart,
                        bannerShowActive = bannerShowActive,
                        number_message_create_show_ads = 0L
                    )
                    // A zero or missing limit leaves the current maximum length unchanged.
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

    /**
     * Signs the serialized message list as an HS256 JWT with the remote-config secret. With no
     * secret an empty string is sent instead.
     */
    private fun encodeData(data: String): String {
        val secretKey =
            SessionManager.getInstance().config?.secretKey?.takeIf { it.isNotEmpty() } ?: run {
                return ""
            }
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
                setContentCount(it)
            }
        }
    }

    fun getCount(onDone: (Int) -> Unit) {
        launch {
            subscribe(flow {
                val count = getCountChatNode()
                // A null count from storage is reported as 0.
                emit(count ?: 0)
            }.flowOn(Dispatchers.IO),
                false,
                getData = {
                    onDone.invoke(it)
                })
        }
    }

    /**
     * Only a value of 1 refreshes the ad state; other values do nothing.
     */
    fun updateMessRequest(it: Int) {
        if (it == 1) {
            updateCountAds()
        }
    }

    fun isAvailableCount(onComplete: (Boolean) -> Unit) {
        // Without a secret this only starts a config fetch and returns without calling onComplete,
        // so callers get no answer for that attempt.
        if (SessionManager.getInstance().config?.secretKey.isNullOrEmpty()) {
            requestConfig()
            return
        }

        getCount { count ->
            val ads = SessionManager.getInstance().config
            // A null config lets the user chat without limit.
            if (ads == null) {
                onComplete.invoke(true)
                return@getCount
            }
            // Sending is blocked once the stored count reaches the create limit; a limit of 0
            // blocks from the start.
            if (count >= ads.number_message_create) {
                setShowVideo(true)
                onComplete.invoke(false)
            } else {
                setShowVideo(false)
                onComplete.invoke(true)
            }
        }
    }
    //endregion

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (NetworkChecker.isNetworkAvailable(getContext())) {
            if (SessionManager.getInstance().config?.secretKey.isNullOrEmpty()) {
                requestConfig()
            }
        }
    }

    fun makeChatCompletionRequest(chatTree: ChatTree, chatNode: ChatNode) {
        // The node is only accepted for its own tree; it is linked to the tree and model before
        // any request is built.
        if (chatTree.id != chatNode.chatTreeId) throw IllegalArgumentException("chatNode must be child of chatTree")

        var ableChat = false

        chatNode.chatTree = chatTree
        chatNode.model = chatTree.gptSettings.model

        viewModelScope.launch {
            // Walks up from the new node to the root, then returns the history oldest first
            fun getUsedChatRequest(chatTree: ChatTree): List<ChatMessage> {
                val usedMessage = mutableListOf<ChatMessage>()
                usedMessage.add(
                    ChatMessage(
                        ChatRole.system,
                        chatTree.getSystemMessage()?.content ?: ""
                    )
                )
                var node: ChatNode? = chatNode

                // The loop stops at the root (null parent); the ableChat term never ends it early
                // because the null check breaks first. Answered nodes add user then assistant, so
                // after the final reversal each pair reads assistant-before-user order is flipped
                // back to user then assistant.
                while (node != null || !ableChat) {
                    if (node == null) {
                        break
                    }
                    if (node.response.isNotEmpty() && node.message?.content?.isNotEmpty() == true) {
                        usedMessage.add(
                            ChatMessage(
                                ChatRole.user,
                                node.message?.content ?: ""
                            )
                        )
                        usedMessage.add(
                            ChatMessage(
                                ChatRole.assistant,
                                node.response
                            )
                        )
                    } else {
                        usedMessage.add(ChatMessage(ChatRole.user, node.message?.content ?: ""))
                        ableChat = true
                    }
                    node = node.parent
                }
                // Trims the oldest entries: the list is newest first here, so takeLast drops the
                // far end. With 9 entries and a limit of 4, the last 5 are removed, keeping the
                // system message out only if it falls in that tail.
                if (chatTree.options.messagesHistoryLength > 1) {
                    val mess =
                        ArrayList(
                            usedMessage.takeLast(
                                (usedMessage.size - chatTree.options.messagesHistoryLength).coerceAtLeast(0)
                            )
                        )
                    // removeAll works by equality, so an earlier message equal to one in the
                    // trimmed tail is removed as well.
                    usedMessage.removeAll(mess.toSet())
                }
                // Reset so a later call on this same closure starts clean.
                ableChat = false
                // Reversed so the system message, added first, ends up last, and the oldest turn
                // comes first.
                return usedMessage.reversed()
            }

            val usedMessage = getUsedChatRequest(chatTree)
            sendV2(listMess = usedMessage, onResponse = { response ->
                handleChatResponse(chatNode, response)
            }, onCompeted = {
                handleChatComplete(chatNode)
            }, onError = { response ->
                handleChatResponse(chatNode, response)
            })
        }
    }

    fun exportStringListToFileDoc(
        itemChats: List<ChatNode>,
        type: String,
        onDone: (File) -> Unit
    ) {
        launch {
            subscribe(
                flow {
                    val itemExports =
                        AppUtils.convertItemChats(itemChats, type)
                    val fileA = AppUtils.exportStringToFileDoc(
                        raw = itemExports,
                        context = getContext()
                    )
                    emit(fileA)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        setMessageError(it)
                        handleException(it)
                    },
                false,
                getData = {
                    viewModelScope.launch {
                        onDone(it)
                    }
                    setIsProcessExport(null)
                })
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
                    val itemExports =
                        AppUtils.convertItemChats(itemChats, type)
                    val fileA = AppUtils.exportStringToFile(
                        raw = itemExports,
                        context = getContext()
                    )
                    emit(fileA)
                }.flowOn(Dispatchers.IO)
                    .catch {
                        setMessageError(it)
                        handleException(it)
                    },
                false,
                getData = {
                    viewModelScope.launch {
                        onDone(it)
                    }
                    setIsProcessExport(null)
                })
        }

    }
    //endregion

}
