/*
 * Runs an onboarding pager with a Next button and shows a native ad below pages 0 to 2. initData
 * attaches the adapter and tab indicator, and initView fills the pages from the view model.
 * initListener shows the current page's ad, wires the button and adds a page callback. All three
 * share currentPage: the button moves it forward, the callback syncs it with swipes once scrolling
 * settles, and each change loads that page's ad. On page 2, Next marks onboarding as done and
 * opens the main or premium screen.
 */
package com.mobile.vmb.chat.ai.ui.features.welcome

import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.vmb.chat.ai.base.activity.BaseActivity
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.databinding.ActivityWelcomeBinding
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.features.premium.PremiumActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.WelcomeViewModel
import com.mobile.vmb.chat.ai.utils.SPAppUtils
import com.melnovio.mod.ad.natip.AdsNativeView
import com.melnovio.mod.data.storage.StorageManage
import unnamed.AdsManager
import unnamed.AdsNativeControl
import unnamed.InterstitialManager
import unnamed.MaxBannerLoader
import unnamed.OnAdLoadedListener
import unnamed.ThreadHelper
import unnamed.ThrowingRunnable
import unnamed.WelcomeAdapter

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    private val welcomeAdapter: WelcomeAdapter by lazy { WelcomeAdapter() }
    /**
     * Set only by onBackPressed, so that onDestroy skips releasing the shared ad loaders.
     */
    private var backPressed = false
    /**
     * Forces one ad reload after Next. The button has already moved currentPage to the target
     * page, so without this flag the settled position would match and no reload would happen.
     */
    private var buttonClicked = false
    /**
     * Stays -1 until the first settled scroll. The loadPageAd call in initListener matches no case
     * at -1, so it shows nothing.
     */
    private var currentPage = -1

    override fun onBackPressed() {
        backPressed = true
        // When the session's first flag is not set, the value stored under the Lang class name is
        // cleared before closing.
        if (!SessionManager.getInstance().isFirst()) {
            SPAppUtils.put(this, Lang::class.java.name, null)
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The native, banner and interstitial singletons are released only when the screen ends
        // some way other than Back. AdsManager is cleared in every case.
        if (!backPressed) {
            AdsNativeControl.getInstance().release()
            MaxBannerLoader.getInstance().release()
            InterstitialManager.getInstance().release()
        }
        AdsManager.getInstance().clear()
    }


    override fun initData() {
        binding.viewPager.adapter = welcomeAdapter
        // The empty configuration block creates a plain tab for each page, so the tab row works
        // only as a page indicator.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
        }.attach()
    }

    override fun initListener() {
        fun onNextClicked(activity: WelcomeActivity, view: View?) {
            activity.buttonClicked = true
            // Page 2 is the last page, so Next leaves onboarding here instead of moving forward.
            if (activity.currentPage == 2) {
                SessionManager.getInstance().saveFirst(true)
                // The premium offer follows onboarding until premium was bought there.
                activity.nextActivity(if (SessionManager.getInstance().isPremiumFirst()) MainActivity::class.java else PremiumActivity::class.java, true)
            } else {
                // Moving from page 0 to 1, for example, sets currentPage to 1 before scrolling.
                // The callback then sees position 1 equal to currentPage and relies on
                // buttonClicked.
                activity.currentPage++
                activity.binding.viewPager.setCurrentItem(activity.currentPage, true)
            }
        }
        // If the page's ad has already loaded, it is shown at once. Otherwise a listener is set
        // that shows the ad when it arrives.
        fun displayAd(view: AdsNativeView?, loaded: Boolean) {
            if (!loaded) {
                System.out.println(("registerOnPageChangeCallback" + currentPage) + false)
                AdsManager.getInstance().setOnAdLoadedListener(object : OnAdLoadedListener {
                    override fun onAdLoaded(page: Int, view: AdsNativeView?) {
                        super.onAdLoaded(page, view)
                        // Drops late ads. If the page 1 ad arrives after the user has reached page
                        // 2, it is ignored.
                        if (currentPage != page) {
                            return
                        }
                        ThreadHelper.runOnMainThread(ThrowingRunnable {
                            // Nothing is attached when the remove-ads flag is set.
                            if (!StorageManage.getInstance().isRemoveAds()) {
                                if (view != null) {
                                    // A View can have only one parent, so it is detached from any
                                    // earlier container first. Without this, addView would throw.
                                    if (view.getParent() != null) {
                                        (view.getParent() as ViewGroup).removeView(view)
                                    }
                                    binding.adsContainer.removeAllViews()
                                    binding.adsContainer.addView(view)
                                }
                            }
                        })
                    }
                })
            } else {
                System.out.println(("registerOnPageChangeCallback" + currentPage) + true)
                ThreadHelper.runOnMainThread(ThrowingRunnable {
                    if (!StorageManage.getInstance().isRemoveAds()) {
                        if (view != null) {
                            if (view.getParent() != null) {
                                (view.getParent() as ViewGroup).removeView(view)
                            }
                            binding.adsContainer.removeAllViews()
                            binding.adsContainer.addView(view)
                        }
                    }
                })
            }
        }

        fun loadPageAd() {
            when (currentPage) {
                0 -> {
                    displayAd(
                        AdsManager.getInstance().firstPageAdView(),
                        AdsManager.getInstance().firstPageLoaded()
                    )
                }

                1 -> {
                    displayAd(
                        AdsManager.getInstance().secondPageAdView(),
                        AdsManager.getInstance().secondPageLoaded()
                    )
                }

                2 -> {
                    displayAd(
                        AdsManager.getInstance().thirdPageAdView(),
                        AdsManager.getInstance().thirdPageLoaded()
                    )
                }

            }

        }
        loadPageAd()
        this.binding.nextButton.setOnClickListener { view: View? -> onNextClicked(this, view) }
        this.binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                System.out.println(("registerOnPageChangeCallback" + positionOffset) + positionOffsetPixels)
                // Once scrolling has settled on a new page (or after a button click), show that page's ad
                if (positionOffset == 0.0f) {
                    // Zero-offset callbacks repeat for the same page, so the ad reloads only on a
                    // real page change or after a button press.
                    if (currentPage != position || buttonClicked) {
                        buttonClicked = false
                        currentPage = position
                        loadPageAd()
                    }
                }
            }
        })
    }

    override fun initView() {
        welcomeAdapter.setItems(viewModel.welcome)
    }
}
