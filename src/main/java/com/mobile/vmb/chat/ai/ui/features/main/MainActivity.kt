/*
 * Runs the app's main screen: it builds one BotFragment tab per category emitted by the view model
 * and sends every chat request, from a tab's keyword callback or the Chat Now button, through
 * openChat. openChat looks up or creates a chat tree with a fixed id and shows an interstitial,
 * and the ad listener then starts ChatActivity whether the ad is dismissed or fails. State flags
 * link the steps: chatRequested is read in onResume to choose a rating or purchase prompt, and
 * needsFragmentRefresh makes onPause schedule a delayed reload of the visible tab. Premium and
 * gift icons follow the ad-removal flag and refresh on local payment broadcasts registered in
 * onStart.
 */
package com.mobile.vmb.chat.ai.ui.features.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.Category
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityMainV2Binding
import com.mobile.vmb.chat.ai.ui.components.dialog.MessAppDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.MessWatchAdsDialog
import com.mobile.vmb.chat.ai.ui.components.dialog.RatingDialog
import com.mobile.vmb.chat.ai.ui.features.chat.ChatActivity
import com.mobile.vmb.chat.ai.ui.features.payment.PaymentControl
import com.mobile.vmb.chat.ai.ui.features.setting.SettingActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.MainViewModel
import com.mobile.vmb.chat.ai.utils.showMessage
import com.melnovio.mod.data.model.PaymentModel
import com.melnovio.mod.data.storage.StorageManage
import com.melnovio.mod.payment.PaymentController
import com.uniapi.chatai.R
import kotlinx.coroutines.launch
import unnamed.AdCallback
import unnamed.AdConfig
import unnamed.AdDismissListener
import unnamed.AdsManager
import unnamed.Analytics
import unnamed.AppPagerAdapter
import unnamed.BackPressHandler
import unnamed.CollectionUtils
import unnamed.NetworkUtils
import unnamed.RateUtils
import unnamed.RewardedAdManager
import java.io.File

class MainActivity : BaseActivity<ActivityMainV2Binding, MainViewModel>() {
    /**
     * Stays null until the categories first arrive; refreshCurrentFragment and PageChangeListener
     * read fragments from it by position.
     */
    private var pagerAdapter: AppPagerAdapter? = null
    /**
     * Set in openChat's tree callback and cleared by onPause, which then schedules one delayed
     * refresh of the visible tab.
     */
    private var needsFragmentRefresh = false
    private var categoryCount = 0
    /**
     * Set just before openChat by both entry points; onResume clears it and uses it to decide
     * whether a rating or purchase prompt follows the return from chat.
     */
    private var chatRequested = false
    /**
     * Keeps that prompt to once per activity instance, since only onDestroy resets it.
     */
    private var ratePromptShown = false

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches the started state.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onPermissionResult)

    /**
     * Runs for each local broadcast that matches the filter registered in onStart, and re-applies
     * icon visibility after a purchase.
     */
    private val paymentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateAdVisibility()
        }
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions skip the
     * request, as does an already granted permission.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * A bonusType of 1 means a rewarded video and any other value opens the in-app purchase flow;
     * when no rewarded ad is available, the info dialog is shown and nothing is credited.
     */
    private fun onBonusRequested(bonusType: Int) {
        if (bonusType == 1) {
            if (RewardedAdManager.getInstance().isAdUnavailable) {
                showDialogInfoAds()
                return
            }
            Analytics.getInstance().logEvent("show_video_ads_bonus_message")
            RewardedAdManager.getInstance().showAd(object : AdCallback {
                override fun onAdLoaded(loaded: Boolean) {}
                override fun onAdShown() {}
                // Credit is given only on dismissal, by passing the same bonusType to the view
                // model after the happy message is shown.
                override fun onAdDismissed() {
                    super.onAdDismissed()
                    showMessage(this@MainActivity, getString(R.string.mess_happy))
                    Analytics.getInstance().logEvent("show_video_ads_bonus_message_success")
                    viewModel.updateMessRequest(bonusType)
                }
            })
        } else {
            PaymentControl.buyProductInApp(this)
        }
    }

    /**
     * The fragments are built inside lifecycleScope.launch, while the three button listeners are
     * set directly, so every categories emission that calls this re-sets them.
     */
    private fun setupPager(categoryList: List<Category>) {
        lifecycleScope.launch {
            val fragments = ArrayList<BotFragment>()
            for (cat in categoryList) {
                val frag = BotFragment()
                val args = Bundle()
                // Each fragment gets its category in its arguments, keyed by the Category class
                // name.
                args.putParcelable(Category::class.java.name, cat)
                frag.arguments = args
                // When online, the tab's keyword becomes the key passed to openChat; when offline,
                // the dialog's listener opens Wi-Fi settings from the fragment.
                frag.keywordCallback = { keyword ->
                    Analytics.getInstance().logEventWithParam("click_item_category_chat", cat.title)
                    if (NetworkUtils.isNetworkAvailable(this@MainActivity)) {
                        chatRequested = true
                        openChat(keyword)
                    } else {
                        MessAppDialog(this@MainActivity).showWithListener {
                            frag.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                        }
                    }
                }
                fragments.add(frag)
            }
            println("LAPDV AppPagerAdapter")
            pagerAdapter = AppPagerAdapter(this@MainActivity)
            pagerAdapter?.setFragments(fragments)
            // Keeps every category page alive off screen; coerceAtLeast(1) is needed because
            // ViewPager2 rejects 0 as a limit, so 5 categories give 5 and an empty list gives 1.
            binding.viewPager.offscreenPageLimit = categoryList.size.coerceAtLeast(1)
            binding.viewPager.registerOnPageChangeCallback(
                PageChangeListener(this@MainActivity)
            )
            binding.viewPager.adapter = pagerAdapter
            // Tab titles are read from the same list by position, so the fragment order must match
            // the category order.
            val tabLayoutMediator = TabLayoutMediator(
                binding.tabLayout, binding.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = categoryList[position].title
                // Hide the loading indicator once tabs are being bound.
                if (binding.loading.visibility == View.VISIBLE) {
                    binding.loading.visibility = View.GONE
                }
            }
            tabLayoutMediator.attach()
        }
        binding.btnChatNow.setOnClickListener { onChatNowClicked(it) }
        binding.premium.setOnClickListener { onPaymentClicked(it) }
        binding.gift.setOnClickListener { onGiftBoxClicked(it) }
    }

    /**
     * Looks up the bot at the current page for logging; any exception, such as an index past the
     * end of the bot list, is caught and printed. When offline, it asks the view model to init the
     * config again before showing the dialog.
     */
    private fun onChatNowClicked(view: View?) {
        try {
            val pos = binding.viewPager.currentItem
            println("registerOnPageChangeCallback$pos")
            val botId = viewModel.bots.value?.get(pos)?.treeId
            Analytics.getInstance().logEventWithParam("click_button_chat_now", botId.toString())
            if (NetworkUtils.isNetworkAvailable(this)) {
                chatRequested = true
                openChat()
            } else {
                viewModel.initConfig()
                MessAppDialog(this@MainActivity).showWithListener {
                    this@MainActivity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPaymentClicked(view: View?) {
        PaymentControl.buyProductInApp(this)
    }

    private fun onGiftBoxClicked(view: View?) {
        Analytics.getInstance().logEvent("click_gift_box")
        MessWatchAdsDialog(this@MainActivity).showWithListener { bonusType ->
            onBonusRequested(bonusType)
        }
    }

    /**
     * Settings opens from the ad listener only after the interstitial is dismissed or fails.
     */
    private fun onSettingsClicked(view: View?) {
        AdsManager.getInstance().showInterstitial(
            AdConfig.getInstance().getSettingsAdUnit(),
            SettingsRedirectListener(this@MainActivity)
        )
    }

    private fun onPermissionResult(isGranted: Boolean) {}

    private fun refreshCurrentFragment() {
        (pagerAdapter?.getFragment(binding.viewPager.currentItem) as BotFragment).reloadAds()
    }

    /**
     * key is empty when Chat Now calls this. When the lookup finds no tree, a new one is saved
     * first and the saved tree is opened; either branch sets needsFragmentRefresh inside the
     * lookup callback.
     */
    fun openChat(key: String = "") {
        // chat id 12345678 is used for construct chat tree
        viewModel.getChatTree(12345678L) { tree ->
            if (tree != null) {
                AdsManager.getInstance().showInterstitial(
                    AdConfig.getInstance().getChatAdUnit(),
                    OpenChatAdListener(this@MainActivity, tree, key)
                )
            } else {
                val newTree = ChatTree(12345678L, "New Chat #12345678")
                viewModel.saveChatTree(newTree) { savedTree ->
                    AdsManager.getInstance().showInterstitial(
                        AdConfig.getInstance().getChatAdUnit(),
                        SavedChatAdListener(this@MainActivity, savedTree, key)
                    )
                }
            }
            needsFragmentRefresh = true
        }
    }

    /**
     * The tree reaches ChatActivity through the SessionManager singleton, and the key goes in the
     * bundle under the String class name.
     */
    private fun startChatActivity(tree: ChatTree, key: String) {
        SessionManager.getInstance().activeChatTree = tree
        val bundle = Bundle()
        bundle.putString(String::class.java.name, key)
        openActivity(ChatActivity::class.java, bundle)
    }

    /**
     * Ad-free users see neither icon. Otherwise both are shown, and gift is hidden only when a
     * config exists with isShowGiftBox false, so gift stays visible while no config has loaded.
     */
    private fun updateAdVisibility() {
        if (!StorageManage.getInstance().isRemoveAds) {
            binding.premium.visibility = View.VISIBLE
            binding.gift.visibility = View.VISIBLE
            val config = SessionManager.getInstance().getConfig()
            if (config != null && !config.isShowGiftBox) {
                binding.gift.visibility = View.GONE
            }
        } else {
            binding.gift.visibility = View.GONE
            binding.premium.visibility = View.GONE
        }
    }

    /**
     * Failure and dismissal both open settings, so the user reaches it whether or not an ad plays;
     * failure loads the next settings ad and dismissal reloads it.
     */
    private class SettingsRedirectListener(private val activity: MainActivity) : AdDismissListener {
        override fun onAdFailed() {
            println("ApplovinMaxManage_onDissmiss_111")
            activity.openActivity(SettingActivity::class.java)
            AdConfig.getInstance().loadSettingsAd()
        }

        override fun onAdShown() {}

        override fun onDismiss() {
            println("ApplovinMaxManage_onDissmiss")
            activity.openActivity(SettingActivity::class.java)
            AdConfig.getInstance().reloadSettingsAd()
        }
    }

    /**
     * A positionOffset of exactly 0 means the pager has settled on position, and that tab is then
     * told to load its category data.
     */
    private class PageChangeListener(private val activity: MainActivity) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (positionOffset == 0.0f) {
                (activity.pagerAdapter?.getFragment(position) as BotFragment).loadCategoryData()
            }
        }
    }

    /**
     * Used after a new tree has been saved, and mirrors OpenChatAdListener: both callbacks open
     * the chat, then load or reload the next chat ad.
     */
    private class SavedChatAdListener(
        private val activity: MainActivity,
        private val tree: ChatTree,
        private val key: String
    ) : AdDismissListener {
        override fun onAdFailed() {
            activity.startChatActivity(tree, key)
            AdConfig.getInstance().loadChatAd()
        }

        override fun onAdShown() {}
        override fun onDismiss() {
            activity.startChatActivity(tree, key)
            AdConfig.getInstance().reloadChatAd()
        }
    }

    /**
     * Used when the lookup found an existing tree; both callbacks open the chat with the captured
     * tree and key.
     */
    private class OpenChatAdListener(
        private val activity: MainActivity,
        private val tree: ChatTree,
        private val key: String
    ) : AdDismissListener {
        override fun onAdFailed() {
            activity.startChatActivity(tree, key)
            AdConfig.getInstance().loadChatAd()
        }

        override fun onAdShown() {}
        override fun onDismiss() {
            activity.startChatActivity(tree, key)
            AdConfig.getInstance().reloadChatAd()
        }
    }

    /**
     * Every categories emission rebuilds the pager. On each session state change, maxLength is
     * updated only when the config value is positive, so 500 becomes 500 while 0 keeps the
     * previous limit. The label is refreshed on each state change and also once right away.
     */
    public override fun initData() {
        observe(viewModel.categoriesLiveData) { categoryList ->
            categoryCount = categoryList.size
            setupPager(categoryList)
        }
        observe(SessionManager.getInstance().stateChange) {
            val config = SessionManager.getInstance().getConfig()
            if (config != null && config.maxLengthMess > 0L) {
                SessionManager.getInstance().maxLength = config.maxLengthMess.toInt()
            }
            updateMessCountLabel()
        }
        updateMessCountLabel()
    }

    /**
     * Any choice marks the user as rated; choice 1 opens the store and any other value opens
     * feedback.
     */
    private fun showRateDialog() {
        RatingDialog(this).showWithListener { choice ->
            SessionManager.getInstance().saveRate(true)
            if (choice == 1) {
                RateUtils.openRateStore(this@MainActivity)
            } else {
                RateUtils.openFeedback(this@MainActivity)
            }
        }
    }

    /**
     * If the cache file exists, the count comes asynchronously from the view model, and a negative
     * count leaves the label unchanged. Without the file, the label shows the config's
     * numberMessCreate, or is left unchanged when no config has loaded.
     */
    private fun updateMessCountLabel() {
        if (SessionManager.getInstance().isVip()) {
            binding.freeMessagesLeft.text = getString(R.string.unlimited)
        } else {
            // Not reached by ad-free users: isVip reads isRemoveAds, so they got "unlimited" above.
            if (StorageManage.getInstance().isRemoveAds) return
            val f = File(this.cacheDir, SessionManager.getInstance().getFileName())
            if (f.exists()) {
                viewModel.getCount { messCount ->
                    if (messCount >= 0) {
                        binding.freeMessagesLeft.text = getString(
                            R.string.free_messages_left,
                            messCount.toString()
                        )
                    }
                }
            } else {
                val config = SessionManager.getInstance().getConfig() ?: return
                binding.freeMessagesLeft.text = getString(
                    R.string.free_messages_left,
                    config.numberMessCreate.toString()
                )
            }
        }
    }

    public override fun initListener() {
    }

    public override fun initView() {
        binding.setting.setOnClickListener { onSettingsClicked(it) }
        updateAdVisibility()
    }

    /**
     * Starts loading the settings interstitial early so it can be ready before the settings button
     * is tapped.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AdConfig.getInstance().loadSettingsAd()
    }

    override fun onBackPressed() {
        BackPressHandler.getInstance().handleBackPress(this)
    }

    /**
     * isPayment is set before super.onCreate so it is already in place while the base class's
     * onCreate runs. A launch intent that carries a PaymentModel extra shows the payment success
     * dialog.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        isPayment = true
        super.onCreate(savedInstanceState)
        requestNotificationPermission()
        if (getIntent()?.getExtras()?.containsKey(PaymentModel::class.java.getName()) == true) {
            showDialogPaymentSuccess()
        }
        PaymentControl.queryInAppProducts()
    }

    /**
     * Resets the prompt flags and removes the receiver that onStart registered.
     */
    override fun onDestroy() {
        chatRequested = false
        ratePromptShown = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        super.onDestroy()
    }

    /**
     * The flag is cleared before posting, so each openChat yields one refresh, run 1500 ms later
     * on the main looper; the isFinishing check skips it when the activity is closing.
     */
    override fun onPause() {
        super.onPause()
        if (!isFinishing && needsFragmentRefresh) {
            needsFragmentRefresh = false
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                refreshCurrentFragment()
            }, 1500)
        }
    }

    /**
     * Ad-free users get only the rating dialog, and only if they have not rated. Others take the
     * first element of viewModel.random: 4 with no rating yet shows the rating dialog, while 7, or
     * any value once rated, opens the purchase flow. ratePromptShown is set in both cases.
     */
    override fun onResume() {
        super.onResume()
        if (chatRequested) {
            chatRequested = false
            if (StorageManage.getInstance().isRemoveAds) {
                if (!ratePromptShown && !SessionManager.getInstance().isRate()) {
                    ratePromptShown = true
                    showRateDialog()
                }
            } else if (!ratePromptShown) {
                val randomBot =
                    (CollectionUtils.toList(viewModel.random).first() as Number).toInt()
                ratePromptShown = true
                if (!SessionManager.getInstance().isRate() && randomBot % 2 == 0) {
                    showRateDialog()
                } else {
                    PaymentControl.buyProductInApp(this)
                }
            }
        }
    }

    override fun onStart() {
        // Listens for local broadcasts whose action is the PaymentController class name, so the
        // premium and gift icons refresh after a purchase. It stays registered while stopped, and
        // a later start registers it once, not again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            paymentReceiver,
            IntentFilter(PaymentController::class.java.name)
        )
        super.onStart()
    }
}
