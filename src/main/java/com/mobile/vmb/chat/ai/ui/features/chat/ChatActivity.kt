/*
 * Runs the chat screen for the session's active chat tree. It shows the tree's active branch in a
 * RecyclerView built from several adapters joined together, takes typed or spoken prompts, and
 * hands each one to ChatViewModel as a new child of the active leaf. A send passes four stages in
 * order: a network check, the view model's free-message check, an interstitial ad on every
 * numberInterShow-th message, and then sendMessage, which stores the running message count.
 * ChatViewModel LiveData drive the send button, the input lock and the export progress, and the
 * isLoading flag they set also blocks back navigation and clearing. Banner, interstitial and
 * rewarded ads, VIP prompts, text-to-speech and txt, doc or PDF export hang off the same screen.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.pdf.PdfDocument
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityChatBinding
import com.mobile.vmb.chat.ai.ui.components.dialog.ConfirmDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessAppDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessLimitDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessWatchAdsDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MorePopup
import com.mobile.vmb.chat.ai.ui.features.payment.PaymentControl
import com.mobile.vmb.chat.ai.ui.viewmodel.ChatViewModel
import com.mobile.vmb.chat.ai.utils.showMessage
import com.melnovio.mod.ad.banner.AdsBannerView
import com.melnovio.mod.data.model.DataAdsRemote
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.data.storage.data.StorageLocal
import com.melnovio.mod.payment.PaymentController
import com.uniapi.chatai.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import unnamed.ActivityResultHelper
import unnamed.AdsKeys
import unnamed.AdsManager
import unnamed.ChatNodeFooterAdapter
import unnamed.SystemMessageAdapter
import unnamed.ChatTopAdapter
import unnamed.Analytics
import unnamed.ExportDialog
import unnamed.InputUtils
import unnamed.InterAdsListener
import unnamed.KeyboardUtils
import unnamed.LoadingAdsDialog
import unnamed.LogUtils
import unnamed.NetworkUtils
import unnamed.RewardedAdManager
import unnamed.ShareHeaderAdapter
import unnamed.setDebouncedOnClickListener

class ChatActivity : BaseActivity<ActivityChatBinding, ChatViewModel>(), ChatNodeAdapter.WrapperListener {
    /**
     * Starts with an empty node list and takes this activity as both its context and its
     * WrapperListener, so sibling, regenerate and scroll callbacks come back to the overrides
     * below.
     */
    internal val chatNodeAdapter by lazy { ChatNodeAdapter(this, mutableListOf(), this) }
    private lateinit var activeRequestLifecycleOwner: LifecycleOwner
    /**
     * Reads a lateinit field that is only assigned in setLifecycleOwner, which initView calls.
     * Calling this before initView throws UninitializedPropertyAccessException.
     */
    override fun getLifecycleOwner() = activeRequestLifecycleOwner
    internal val shareAdapter: ShareAdapter by lazy { ShareAdapter() }
    private val shareHeaderAdapter by lazy { ShareHeaderAdapter() }
    private val handler: Handler by lazy { MainHandlerFactory.invoke() }
    /**
     * Places the share header ahead of the share items. SHARED_STABLE_IDS requires both adapters
     * to report stable ids that do not clash.
     */
    internal val concatShareAdapter by lazy {
        ConcatAdapter(
            ConcatAdapter.Config.Builder()
                .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build(),
            shareHeaderAdapter, shareAdapter
        )
    }
    /**
     * Set only in initView from the session's active tree. While it is null, sendMessage and
     * onChatNodeSelected do nothing.
     */
    internal var chatTree: ChatTree? = null
    /**
     * Mirrors viewModel.isProcessLoading. It disables the send button, blocks back and clear, and
     * stops prepareChatRequest from starting a second request.
     */
    private var isLoading: Boolean = false
    private var isRegenerating: Boolean = false
    private lateinit var chatNodeFooterAdapter: ChatNodeFooterAdapter
    /**
     * Running count of sent messages, stored under "COUNT_SEND_MESSAGE" with 1 as the default.
     * prepareChatRequest uses it to decide when an interstitial is due.
     */
    private var messageCount = 1L
    /**
     * Each call builds a new LiveData that holds false. The screen's real busy state comes from
     * viewModel.isProcessLoading instead.
     */
    override fun getLoadingState(): LiveData<Boolean> {
        return MutableLiveData(false)
    }


    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds true while the base class's onCreate
        // runs.
        isPayment = true
        super.onCreate(savedInstanceState)
        // Reloaded on every create, so the count carries across screens and app restarts.
        messageCount = StorageLocal.get("COUNT_SEND_MESSAGE", 1L)

        updateAdsVisibility()
        val config = SessionManager.getInstance().config
        println("XXXXXXXXX${config?.isShowAdsBannerBottomChat}")
        // The banner is only requested when the remote config asks for it. A null config means no
        // banner.
        if (config != null && config.isShowAdsBannerBottomChat) {
            val adsBannerView = AdsBannerView(this, true)
            adsBannerView.setKeyIdBanner(AdsKeys.getInstance().getBannerKey())
            adsBannerView.loadBanner()
            // The banner container stays hidden until a load succeeds. On success, any earlier
            // child is removed first so that only one banner view is attached.
            adsBannerView.setLoadAdsBannerLoadedListener {
                println("XXXXXXXXX$it")
                if (it) {
                    binding.banner.visibility = View.VISIBLE
                    adsBannerView.visibility = View.VISIBLE
                    binding.banner.removeAllViews()
                    binding.banner.addView(adsBannerView)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initListener() {
        binding.back.setDebouncedOnClickListener { onBackPressed() }
        // Any ongoing speech is stopped and the text-to-speech engine is created if it does not
        // exist yet, before the request pipeline starts. A reply can then be spoken once it
        // arrives.
        binding.ivSend.setDebouncedOnClickListener {
            if (this@ChatActivity.chatNodeAdapter.isSpeaking()) this@ChatActivity.chatNodeAdapter.stopSpeaking()
            if (this@ChatActivity.chatNodeAdapter.getTextToSpeechManager().tts == null) this@ChatActivity.chatNodeAdapter.getTextToSpeechManager()
                .init(this@ChatActivity)
            prepareChatRequest()
        }

        binding.promptInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Recolours the send button on every edit. This also fires for programmatic setText
            // calls, such as clearing the field in sendMessage.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSendButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.push.setDebouncedOnClickListener {
            KeyboardUtils.hideKeyboard(this@ChatActivity)
            showMore()
        }
        binding.gift.setOnClickListener {
            val eventLogger: Analytics = Analytics.getInstance()
            eventLogger.logEvent("click_gift_box")
            showPopupVipWatchAds()
        }
        binding.llVip.setOnClickListener {
            PaymentControl.buyProductInApp(this@ChatActivity)
        }
        binding.voice.setOnClickListener {
            if (SpeechRecognizer.isRecognitionAvailable(this@ChatActivity)) {
                startVoice()
            } else {
                showMessage(this@ChatActivity, getString(R.string.this_device_non_support))
            }
        }

        // Sets the speaker icon from the stored preference. The click handler below flips that
        // preference and redraws the icon from the new stored value.
        if (SessionManager.getInstance().isVoiceFirst) {
            binding.voiceFirst.setImageResource(R.drawable.ic_volume)
        } else {
            binding.voiceFirst.setImageResource(R.drawable.ic_mute)
        }
        binding.voiceFirst.setOnClickListener {
            val sessionManager = SessionManager.getInstance();
            sessionManager.saveVoiceFirst(!sessionManager.isVoiceFirst)
            if (sessionManager.isVoiceFirst) {
                binding.voiceFirst.setImageResource(R.drawable.ic_volume)
            } else {
                binding.voiceFirst.setImageResource(R.drawable.ic_mute)
            }
        }

    }

    override fun initData() {
        // An optional starting prompt is passed as a String extra keyed by the String class name.
        // Null or empty values leave the input untouched.
        val value = intent.extras?.getString(String::class.java.name)

        if (!value.isNullOrEmpty()) {
            binding.promptInputEditText.setText(value)
        }

        // Re-runs updateSendButton each time the screen reaches STARTED, so the button state is
        // refreshed after returning from another screen.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updateSendButton()
            }
        }

        observe(SessionManager.getInstance().stateChange) {
            updateCount()
        }
        // Called once directly, because the observer above may not fire until the session's state
        // changes.
        updateCount()
        // Playback is cut off when speech is running for any item other than the last one.
        // Example: with 5 items and position 2 speaking, speech stops. Otherwise, if voice-first
        // is on, the new text is spoken at once.
        observe(viewModel.isVoiceFirst) {
            val adapter = chatNodeAdapter
            if (adapter.getSpeakingPosition() != adapter.itemCount - 1 && adapter.isSpeaking()) {
                adapter.stopSpeaking()
            } else {
                if (SessionManager.getInstance().isVoiceFirst) {
                    // Posting to the handler defers the adapter update until after the current
                    // work finishes. The last item is marked only if it is not already the
                    // speaking one, which avoids repeated rebinds.
                    handler.post {
                        val itemCount = chatNodeAdapter.itemCount
                        val lastPosition = itemCount - 1
                        if (chatNodeAdapter.getSpeakingPosition() != lastPosition) {
                            chatNodeAdapter.setAutoSpeak(true);
                            chatNodeAdapter.setSpeakingPosition(lastPosition)
                            chatNodeAdapter.notifyItemChanged(lastPosition)
                        }
                    }
                    chatNodeAdapter.getTextToSpeechManager().speak(it)
                }
            }

        }

    }

    internal fun sendMessage() {
        val chatNode: ChatNode
        // Blank input is rejected before any state changes, so the counter and storage stay
        // untouched.
        if (InputUtils.isInvalid(binding.promptInputEditText.text)) return
        chatTree?.let { chatTree ->
            messageCount++
            StorageLocal.put("COUNT_SEND_MESSAGE", messageCount)
            val eventLogger = Analytics.getInstance()
            eventLogger.logEvent("send_message")
            val activeLeaf = viewModel.chatRepository.getActiveLeaf(chatTree.rootNode)
            // The new node gets id 0, the tree id, the active leaf as parent and the prompt text.
            // The text is read here, before the field is cleared two lines below.
            chatNode = ChatNode(0, chatTree.id, activeLeaf.id, binding.promptInputEditText.text.toString())
            chatNode.setParent(activeLeaf)
            // Clears the saved draft on the tree as well as the field, and saves the tree, so the
            // sent prompt is not restored later.
            binding.promptInputEditText.setText("")
            chatTree.tempPrompt = ""
            viewModel.saveChatTree(chatTree)
            chatNodeAdapter.addChatNode(activeLeaf, chatNode)
            binding.rcvChat.scrollToPosition(chatNodeAdapter.itemCount)
            // The node is added to the adapter first and the request is made afterwards, so the
            // prompt shows up before the reply begins.
            viewModel.makeChatCompletionRequest(chatTree, chatNode)
            playSendSound()
            viewModel.updateCount()
            KeyboardUtils.hideSoftInput(binding.promptInputEditText);
            KeyboardUtils.hideKeyboard(this)
            // Stays disabled until updateSendButton runs while isLoading is false, which normally
            // happens through the isProcessLoading observer.
            binding.promptInputEditText.isEnabled = false
        }
    }

    override fun initView() {
        val tree = SessionManager.getInstance().activeChatTree
        // Without an active tree, no chat adapter is attached and nothing is loaded. Only the
        // lifecycle owner and the observers are set up.
        if (tree != null) {
            chatTree = tree
            initAdapter()
            initShareRecycler()
            // The branch flow keeps no replay, so its collector must be running before the load.
            lifecycleScope.observeActiveBranch(this)
            viewModel.loadChatTreeChildrenAndActiveBranch(tree)
        }
        setLifecycleOwner(this)
        // Drives the send button, the input lock and the adapter's action buttons from the single
        // loading flag, keeping them in step.
        observe(viewModel.isProcessLoading) {
            isLoading = it
            updateSendButton()
            chatNodeAdapter.setProcessLoading(isLoading)
            chatNodeAdapter.setActionsDisabled(isLoading)
        }
        // Both branches set the same export text. Only the visibility of the progress bar, the
        // typing row and the title changes.
        observe(viewModel.isProcessExportLoading) {
            binding.progressIndicator.visibility = if (it) View.VISIBLE else View.INVISIBLE
            if (it) {
                binding.aiIsTyping.text = getString(R.string.export_data)
                binding.aiTyping.visibility = View.VISIBLE
                binding.title.visibility = View.GONE
            } else {
                binding.title.visibility = View.VISIBLE
                binding.aiTyping.visibility = View.GONE
                binding.aiIsTyping.text = getString(R.string.export_data)
            }
        }
    }

    private fun initAdapter() {
        // The header's callback sends it an index, and setupRecyclerHeaderScroll uses that index
        // to move the list.
        val chatNodeHeaderAdapter = SystemMessageAdapter("", {}) {
            setupRecyclerHeaderScroll(it)
        }
        val topAdapter = ChatTopAdapter()
        chatNodeFooterAdapter = ChatNodeFooterAdapter()
        val config = ConcatAdapter.Config.Builder()
            .setStableIdMode(ConcatAdapter.Config.StableIdMode.SHARED_STABLE_IDS).build()
        // The system-message header is included only for a new session. The order is top, optional
        // header, chat nodes, then footer.
        val adapter = if (SessionManager.getInstance().isNew) ConcatAdapter(
            config, topAdapter, chatNodeHeaderAdapter, chatNodeAdapter, chatNodeFooterAdapter
        )
        else ConcatAdapter(config, topAdapter, chatNodeAdapter, chatNodeFooterAdapter)
        with(binding.rcvChat) {
            layoutManager = LinearLayoutManager(context).apply {
                // stackFromEnd keeps short conversations anchored to the bottom, next to the
                // input. setupRecyclerHeaderScroll may turn it off later.
                stackFromEnd = true
                reverseLayout = false
            }
            setAdapter(adapter)
            // No recycled-pool slots are kept for view type 69, so those holders are never reused.
            // Item animations are also switched off.
            recycledViewPool.setMaxRecycledViews(69, 0)
            this.itemAnimator = null
        }
        // The adapter gets the same layout manager the list uses, so it can work with list
        // positions.
        chatNodeAdapter.attachLayoutManager(binding.rcvChat.layoutManager as LinearLayoutManager)
    }

    private fun initShareRecycler() {
        // Resets the share list before it is attached, so items from an earlier tree are not
        // shown.
        shareAdapter.resetItems()
        with(binding.simpleRecyclerView) {
            layoutManager = LinearLayoutManager(this@ChatActivity).apply {
                stackFromEnd = true
                reverseLayout = false
            }
            adapter = concatShareAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdsKeys.getInstance().onScreenAttached()
    }

    override fun onBackPressed() {
        // Leaving is refused while a reply is in progress.
        if (isLoading) {
            showMessage(this, getString(R.string.mess_back));
            return
        }
        // The activity closes only from the ad listener, on dismiss or on close. A click alone
        // does not finish it.
        AdsManager.getInstance()
                .showInterWithListener(AdsKeys.getInstance().getInterBackKey(), object : InterAdsListener {
                    override fun onDismiss() {
                        finish()
                        AdsKeys.getInstance().onInterBackDismissed()
                    }

                    override fun onAdClosed() {
                        finish()
                        AdsKeys.getInstance().onInterBackClosed()
                    }

                    override fun onAdClicked() {
                    }
                })
    }

    /**
     * Sibling switching is handed entirely to the view model.
     */
    override fun onSiblingSelected(chatNode: ChatNode) {
        viewModel.updateActiveSibling(chatNode)
    }

    /**
     * Re-requests a completion for an existing node. Unlike a new send, it skips the availability
     * check, the counter and the interstitial interval.
     */
    override fun onChatNodeSelected(chatNode: ChatNode) {
        chatTree?.let {
            isRegenerating = true
            viewModel.makeChatCompletionRequest(it, chatNode)
            playSendSound()
        }
    }


    /**
     * Broadcasts named after PaymentController refresh the ad and VIP controls. The receiver stays
     * registered while stopped, so a purchase made on a screen above this one still reaches it; a
     * later start registers it once, not again.
     */
    override fun onStart() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(updateReceiver, IntentFilter(PaymentController::class.java.name))
        super.onStart()
    }

    /**
     * The copy-message interstitial is shown only when the ad manager reports it ready. If the
     * keyboard is open, it is hidden first and the ad waits until the keyboard height reaches 0.
     */
    override fun onScrollTo(position: Int) {
        AdsManager.getInstance()
                .checkInterReady(AdsKeys.getInstance().getInterCopyKey()) { z ->
                    if (z) {
                        // A local flag per call, so the height listener starts at most one ad even
                        // if it reports 0 more than once.
                        var isKeyBoard = false
                        if (KeyboardUtils.isKeyboardShowing(this)) {
                            KeyboardUtils.hideSoftInput(binding.promptInputEditText)
                            KeyboardUtils.setKeyboardHeightListener(window) { height ->
                                if (height == 0 && !isKeyBoard) {
                                    isKeyBoard = true
                                    loadAndShowAds("show_ads_inter_copy_message", true)
                                }
                            }

                        } else {
                            loadAndShowAds("show_ads_inter_copy_message", true)
                        }
                    }
                }
    }

    /**
     * Runs only when the sound setting is on. Each call builds its own SoundPool and plays the
     * sample once loading completes, because play needs a loaded sample id.
     */
    private fun playSendSound() {
        val sessionManager = SessionManager.getInstance()
        if (sessionManager.isSound()) {
            val audioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            val soundPool = SoundPool.Builder().setAudioAttributes(audioAttributes).build()

            soundPool.setOnLoadCompleteListener { soundPool, sampleId, _ ->
                soundPool.play(sampleId, 1f, 1f, 0, 0, 1f)
            }

            soundPool.load(this, R.raw.sound, 1)
        }
    }

    /**
     * The button is greyed while a request is active or the trimmed input is empty. For example, "
     * " stays grey and "hi" turns turquoise.
     */
    private fun updateSendButton() {
        if (isLoading) {
            binding.ivSend.setColorFilter(ContextCompat.getColor(this, R.color.grayA01))
        } else {
            // Re-enables the input that sendMessage disabled, each time this runs without a
            // request in progress.
            binding.promptInputEditText.isEnabled = true
            println("updateButtonSend1")
            if (binding.promptInputEditText.text?.trim().isNullOrEmpty()) binding.ivSend.setColorFilter(
                ContextCompat.getColor(this, R.color.grayA01)
            ) else binding.ivSend.setColorFilter(
                ContextCompat.getColor(
                    this@ChatActivity, R.color.Medium_Turquoise
                )
            )
        }
    }


    private fun prepareChatRequest() {
        // With no network, a dialog is shown whose action opens Wi-Fi settings, and nothing is
        // sent.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            MessAppDialog(this).showWithListener {
                this.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            binding.aiIsTyping.text = getString(R.string.ai_is_typing)
            // The availability callback decides between sending and the out-of-messages dialog.
            // The loading and empty checks inside it repeat earlier guards because the callback
            // may run later.
            viewModel.isAvailableCount {
                if (it) {
                    if (!isLoading) {
                        if (!binding.promptInputEditText.text?.trim().isNullOrEmpty()) {
                            var isKeyBoard = false
                            // A null remote config ends the attempt without sending.
                            val config = SessionManager.getInstance().config ?: return@isAvailableCount
                            // The interstitial is due when the count is a multiple of the
                            // interval. Example: interval 5 and count 10 gives an ad check, while
                            // count 11 sends at once. An interval of 0 never triggers one.
                            if (messageCount != 0L && config.numberInterShow != 0L && messageCount % config.numberInterShow == 0L) {
                                AdsManager.getInstance()
                                        .checkInterReady(AdsKeys.getInstance().getInterSendKey()) { isReady ->
                                            if (isReady) {
                                                if (KeyboardUtils.isKeyboardShowing(this@ChatActivity)) {
                                                    KeyboardUtils.hideSoftInput(binding.promptInputEditText)
                                                    KeyboardUtils.setKeyboardHeightListener(window) { height ->
                                                        if (height == 0 && !isKeyBoard) {
                                                            isKeyBoard = true
                                                            showAdsEvent("show_ads_inter_send_message")
                                                        }
                                                    }

                                                } else {
                                                    showAdsEvent("show_ads_inter_send_message")
                                                }
                                            } else {
                                                sendMessage()
                                            }
                                        }
                            } else {
                                sendMessage()
                            }
                        }
                    }
                } else {
                    val string = getString(R.string.you_have_run_out)
                    this@ChatActivity.showPopupVip(string)
                }
            }
        }
    }

    /**
     * Works out the combined height of the visible rows. The jump happens only when that content
     * is taller than the list, the list is not in a layout pass, and index + 1 is not above the
     * list height.
     */
    private fun setupRecyclerHeaderScroll(index: Int) {
        val layoutManager = (binding.rcvChat.layoutManager as LinearLayoutManager)
        val children = (layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()).mapNotNull {
            layoutManager.findViewByPosition(it)
        }
        // Example: with a list height of 1000 and visible rows of 400 and 700, the content is
        // 1100. The list then stops stacking from the end and scrolls to the index.
        val contentHeight = children.sumOf { it.height }
        val height = binding.rcvChat.height
        if (index + 1 <= height && height < contentHeight && !binding.rcvChat.isComputingLayout) {
            layoutManager.stackFromEnd = false
            // The scroll runs in a coroutine after the stackFromEnd change, not inside the current
            // call.
            lifecycleScope.launch {
                layoutManager.scrollToPosition(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver that onStart kept registered across stops, and releases the
        // speech engine owned by the adapter.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver)
        chatNodeAdapter.getTextToSpeechManager().release()
    }
    /**
     * Pausing always ends speech, so playback does not go on behind another screen.
     */
    override fun onPause() {
        super.onPause()
        chatNodeAdapter.stopSpeaking()
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboard(this)
    }

    /**
     * Five cases, in order. VIP shows "unlimited". Ad removal leaves the text as it is. A cache
     * file means the view model's count is shown, with negative counts ignored. Otherwise the
     * configured count is shown.
     */
    private fun updateCount() {
        val sessionManager = SessionManager.getInstance()
        if (sessionManager.isVip()) {
            binding.messCount.text = getString(R.string.unlimited)
            return
        }
        if (StorageManage.getInstance().isRemoveAds) return
        val fileName = sessionManager.fileName
        val file = File(cacheDir, fileName)
        // The cache file is looked up by the session's file name inside cacheDir.
        if (file.exists()) {
            viewModel.getCount {
                if (it < 0) return@getCount
                binding.messCount.text = getString(R.string.free_messages_left, it.toString())
            }
        } else {
            val config = sessionManager.config ?: return
            // Without the cache file the configured starting count is shown; with no config the
            // text is left unchanged.
            binding.messCount.text = getString(R.string.free_messages_left, config.numberMessCreate.toString())
        }
    }

    /**
     * Receives the broadcasts that onStart filters by PaymentController's class name and refreshes
     * the VIP and gift controls.
     */
    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateAdsVisibility()
        }
    }

    /**
     * Without ad removal, both controls are shown and the gift box is then hidden when the config
     * turns it off. With a null config, both stay visible.
     */
    private fun updateAdsVisibility() {
        if (!StorageManage.getInstance().isRemoveAds) {
            binding.llVip.visibility = View.VISIBLE
            binding.gift.visibility = View.VISIBLE
            val config = SessionManager.getInstance().config ?: return
            if (!config.isShowGiftBox) binding.gift.visibility = View.GONE
        } else {
            binding.llVip.visibility = View.GONE
            binding.gift.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showExport() {
        // The chosen option is applied to a snapshot of the adapter's current nodes.
        val instance = ExportDialog()
        instance.setOnOptionSelected {
            binding.aiIsTyping.text = "Export data"
            // 1 exports txt and 3 exports doc; each then opens its file in its callback. 2 exports
            // the PDF only.
            when (it) {
                1 -> {
                    viewModel.exportStringListToFile(chatNodeAdapter.getChatNodes(), "txt") { ExportTxtCallback(this).invoke(it) }
                }

                2 -> {
                    exportPdf()
                }

                3 -> {
                    viewModel.exportStringListToFileDoc(chatNodeAdapter.getChatNodes(), "doc") { ExportDocCallback(this).invoke(it) }
                }
            }
        }
        // Shown with an empty tag, so the dialog cannot be found again by tag.
        instance.show(supportFragmentManager, "");
    }

    private fun showMore() {
        val popup = MorePopup(this)
        // Option 1 opens the clear confirmation. Any other value opens export.
        popup.showPopup(binding.push) {
            if (it == 1) {
                showClear()
            } else {
                showExport()
            }
        }
    }

    private fun showClear() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.showWithListener {
            // The loading check is made when the user confirms, not when the dialog opens, so a
            // reply that starts in between still blocks the clear.
            val state = isLoading
            if (state) {
                showMessage(this@ChatActivity, getString(R.string.mess_back))
            } else {
                // Every node in the adapter is deleted, and the screen reset runs only in the view
                // model's completion callback.
                viewModel.deleteNodes(chatNodeAdapter.getChatNodes()) {
                    ClearChatAction(this@ChatActivity).invoke()
                }
                val eventLogger = Analytics.getInstance()
                eventLogger.logEvent("click_clear_history_success")
            }
        }
    }

    /**
     * Used by the send path. false selects the send-message interstitial key in
     * showInterstitialAd.
     */
    private fun showAdsEvent(event: String) {
        loadAndShowAds(event, false)
    }

    private fun loadAndShowAds(
        messageEvent: String, isPayment: Boolean
    ) {
        val remote = StorageManage.getInstance().ads
        try {
            // The wait before the ad comes from the remote ad config and defaults to 2000 ms when
            // it is missing.
            val delay = remote?.config?.timeLoadingAds ?: 2000L
            LogUtils.log("AdsWorkingListener$delay")
            // Nothing is shown once the activity is finishing, so no dialog is attached to a
            // closing window.
            if (!isFinishing) {
                runOnUiThread {
                    // The loading dialog runs for the delay and then calls runAdsOnUiThread. Its
                    // dismiss callback does nothing.
                    val loadingDialog = LoadingAdsDialog(this)
                    (loadingDialog.showLoading(this, "Loading ads...!", false, { dialogInterface: DialogInterface? ->
                        onLoadingDialogDismissed(
                            dialogInterface
                        )
                    }, {
                        runAdsOnUiThread(
                            messageEvent, isPayment, remote, loadingDialog
                        )
                    }, delay))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun runAdsOnUiThread(
        messageEvent: String, isPayment: Boolean, remote: DataAdsRemote?, loadingDialog: LoadingAdsDialog
    ) {
        // Checks again for finishing, because the delay may have passed while the screen was
        // closing.
        if (!isFinishing) {
            runOnUiThread {
                showInterstitialAd(messageEvent, isPayment, remote, loadingDialog)
            }
        }
    }

    private fun showInterstitialAd(
        messageEvent: String, isPayment: Boolean, remote: DataAdsRemote?, loadingDialog: LoadingAdsDialog
    ) {
        // The event is logged before the ad is shown. The flag picks the key: true uses the copy
        // interstitial and false uses the send interstitial.
        Analytics.getInstance().logEvent(messageEvent)
        if (isPayment) {
            AdsManager.getInstance().showInter(AdsKeys.getInstance().getInterCopyKey(), remote) { reloadDialogCallBack(isPayment) }
        } else {
            AdsManager.getInstance().showInter(AdsKeys.getInstance().getInterSendKey(), remote) { reloadDialogCallBack(isPayment) }
        }

        // The loading dialog is dismissed right after the show is requested, without waiting for
        // the ad to close.
        loadingDialog.dismissLoading()
    }

    private fun onLoadingDialogDismissed(dialogInterface: DialogInterface?) {
    }


    /**
     * The flag is passed on to ReloadDialogCallback, so the close handling can tell the copy path
     * from the send path.
     */
    private fun reloadDialogCallBack(isPayment: Boolean) {
        ReloadDialogCallback(isPayment, this).onDismiss()
    }

    /**
     * Asks the system recognizer for free-form speech in the device language. Input ends after 1
     * second of silence, and at least 1.5 seconds of speech are expected.
     */
    private fun startVoice() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS, 1000) // 1 seconds of silence
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS, 1000) // 1 seconds
            putExtra(RecognizerIntent.EXTRA_SPEECH_INPUT_MINIMUM_LENGTH_MILLIS, 1500) // 1.5 seconds

            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speak_now))
        }
        ActivityResultHelper.launchForResult(
            this, intent
        ) {
            // Only the first result is used. It fills the input and then triggers the send button,
            // so a spoken prompt goes through the same checks as a typed one.
            val results = it.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            results?.let {
                val result = it.firstOrNull()
                result?.let {
                    binding.promptInputEditText.setText(it)
                    binding.ivSend.performClick()
                }
            }
        }
    }

    /**
     * Option 1 shows a rewarded ad, or an info dialog if no ad is available. Any other option
     * starts the in-app purchase.
     */
    private fun showPopupVip(message: String) {
        KeyboardUtils.hideKeyboard(this)
        val messLimitDialog = MessLimitDialog(this)
        messLimitDialog.showWithListener {
            if (it == 1) {
                if (RewardedAdManager.getInstance().isAdUnavailable) {
                    showDialogInfoAds()
                } else {
                    Analytics.getInstance().logEvent("show_video_ads_bonus_message")
                    RewardedAdManager.getInstance().showAd(VipAdCallback(this@ChatActivity, 1))
                }
            } else {
                PaymentControl.buyProductInApp(this@ChatActivity)
            }
        }
    }

    /**
     * Works like showPopupVip with a different dialog, and hands the reward to a different
     * callback.
     */
    private fun showPopupVipWatchAds() {
        KeyboardUtils.hideKeyboard(this)
        val messWatchAdsDialog = MessWatchAdsDialog(this)
        messWatchAdsDialog.showWithListener {
            if (it == 1) {
                if (RewardedAdManager.getInstance().isAdUnavailable) {
                    showDialogInfoAds()
                } else {
                    Analytics.getInstance().logEvent("show_video_ads_bonus_message")
                    RewardedAdManager.getInstance().showAd(VipWatchAdsCallback(this@ChatActivity, 1))
                }
            } else {
                PaymentControl.buyProductInApp(this@ChatActivity)
            }
        }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        activeRequestLifecycleOwner = owner
    }


    /**
     * The callback's bitmap goes onto a single PDF page as tall as the reported total height,
     * starting at the page origin.
     */
    fun exportRecyclerToPdf(
        recyclerView: RecyclerView, onDone: (File) -> Unit
    ) {
        try {
            RecyclerBitmapUtils.captureRecyclerView(concatShareAdapter, recyclerView) { bitmap, totalHeight ->
                val pdfDoc = PdfDocument()
                val pageInfo = PdfDocument.PageInfo.Builder(bitmap!!.width, totalHeight, 1).create()
                val page = pdfDoc.startPage(pageInfo)
                bitmap.prepareToDraw()
                page.canvas.drawBitmap(bitmap, 0f, 0f, null)
                pdfDoc.finishPage(page)

                // The timestamped name keeps repeated exports from overwriting each other. Files
                // go into cacheDir/shared_files, which is created when missing.
                val fileName = "Chat_${System.currentTimeMillis()}.pdf"
                val sharedDir = File(cacheDir, "shared_files")
                if (!sharedDir.exists()) {
                    sharedDir.mkdirs()
                }
                val file = File(sharedDir, fileName)

                // The document is written and the stream is closed by use before the document is
                // closed and onDone receives the finished file.
                file.outputStream().use { pdfDoc.writeTo(it) }
                pdfDoc.close()
                onDone(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs in lifecycleScope, so the export is cancelled when the activity is destroyed. onStart
     * shows the loading state before anything is emitted, and each emitted list is applied in
     * order.
     */
    private fun exportPdf() {
        lifecycleScope.launch {
            flow {
                emitExportNodes(this)
            }.onStart {
                showExportLoading()
            }.onEach { list ->
                applyExportList(list)
            }.collect()
        }

    }
}
