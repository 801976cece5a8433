/*
 * Lets the user pick an app language from a list, saves the choice under the Lang class name key,
 * and then moves on to the welcome screen. initView wires the list and decides once per launch
 * whether a single tap on a language is enough to advance. Otherwise the confirm button does the
 * save and navigation, and it only reacts after a selection has set its alpha to full. initData
 * loads the language list through the view model, registers a native-ad listener with the shared
 * ads manager, and preloads three welcome images in the background. onDestroy removes that
 * listener again.
 */
package com.mobile.vmb.chat.ai.ui.features.lang

import android.view.ViewGroup
import android.widget.ImageView
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityLanguageBinding
import com.mobile.vmb.chat.ai.ui.features.welcome.WelcomeActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.LanguageViewModel
import com.mobile.vmb.chat.ai.utils.LoadChatControl
import com.mobile.vmb.chat.ai.utils.SPAppUtils
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.storage.StorageManage
import com.uniapi.chatai.R
import java.util.Random
import unnamed.AdsListener
import unnamed.AdsManager
import unnamed.ThreadHelper
import unnamed.ImagePreloader
import unnamed.LanguageAdapter
import unnamed.RecyclerUtils

class LanguageActivity : BaseActivity<ActivityLanguageBinding, LanguageViewModel>() {

    private val languageAdapter by lazy { LanguageAdapter() }
    /**
     * Set once in initView and read by the selection handler; when true, the first tap saves and
     * leaves without waiting for the confirm button.
     */
    private var autoPassLanguage = false
    private var adsListener: AdsListener? = null

    override fun initView() {
        val config = SessionManager.getInstance().getConfig()
        // Draws 0..99; with a config percent of P the screen auto-advances when P > roll, so 30 skips
        // about 30% of runs, 0 never skips and 100 always skips.
        val roll = Random().nextInt(100)
        // A missing config or field counts as 0, so the screen then never auto-advances.
        val percentAutoPassLanguage = config?.percentAutoPassNativeLanguage ?: 0L
        // Randomly skip the language screen right after the first selection
        autoPassLanguage = percentAutoPassLanguage > roll
        println("percentAutoPassNativeLanguage${percentAutoPassLanguage}:$roll:$autoPassLanguage")
        RecyclerUtils.bind(this, binding.rcvLang, languageAdapter)
        // Each tap marks the item, stores it in the view model and raises the button alpha to 1.0,
        // which is the flag initListener checks before acting.
        languageAdapter.setOnItemSelected { item, index ->
            languageAdapter.select(item, index)
            viewModel.lang = item
            binding.checkedButton.alpha = 1.0f
            if (autoPassLanguage) {
                SPAppUtils.saveObject(
                    this, Lang::class.java.name,
                    viewModel.lang
                )
                // Categories preloaded in the old language are dropped, so Main builds them anew.
                LoadChatControl.categories.clear()
                nextActivity(WelcomeActivity::class.java, back = true)
            }
        }
    }

    override fun initData() {
        // The list is added on the UI thread because the adapter updates views.
        viewModel.getLang { list ->
            runOnUiThread {
                languageAdapter.addAll(list)
            }
        }
        AdsManager.getInstance().addListener(object : AdsListener {
            override fun onAdLoaded(mAdmob: AdsNativeView?) {
                super.onAdLoaded(mAdmob)
                ThreadHelper.runOnMainThread {
                    // Ad views are discarded while ads are removed for this user.
                    if (StorageManage.getInstance().isRemoveAds()) return@runOnMainThread
                    // A view can have only one parent, so the ad is detached from any earlier
                    // container before it can be added here.
                    mAdmob?.let { ad ->
                        if (ad.parent != null) {
                            (ad.parent as ViewGroup).removeView(ad)
                        }
                        // Only the first ad delivered fills the slot; later loads leave the shown
                        // ad in place.
                        if (binding.ads.childCount == 0) {
                            println("LanguageActivity1")
                            binding.ads.removeAllViews()
                            binding.ads.addView(ad)
                        }
                    }
                }
            }
        }.also { adsListener = it })
        // The images are preloaded off the main thread, and a failure is only printed, so this
        // screen works without them.
        ThreadHelper.runInBackground {
            try {
                ImagePreloader.preload(
                    this,
                    ImageView(this),
                    R.drawable.ic_wc_1
                )
                ImagePreloader.preload(
                    this,
                    ImageView(this),
                    R.drawable.ic_wc_2
                )
                ImagePreloader.preload(
                    this,
                    ImageView(this),
                    R.drawable.ic_wc_3
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initListener() {
        binding.checkedButton.setOnClickListener {
            // Until a language is picked the alpha is below 1.0, and taps do nothing.
            if (binding.checkedButton.alpha != 1.0f) {
                return@setOnClickListener
            }
            SPAppUtils.saveObject(
                this, Lang::class.java.name,
                viewModel.lang
            )
            LoadChatControl.categories.clear()
            nextActivity(WelcomeActivity::class.java, back = true)
        }
    }

    override fun onDestroy() {
        // The ads manager outlives this screen, so the screen's listener leaves with it.
        AdsManager.getInstance().adsListeners.remove(adsListener)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // When isFirst() is false, backing out stores null under the language key before closing;
        // otherwise the stored value is kept.
        if (!SessionManager.getInstance().isFirst())
            SPAppUtils.saveObject(this, Lang::class.java.name, null)
        finish()
    }
}
