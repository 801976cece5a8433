/*
 * Runs the splash screen on top of BaseSplashActivity and also receives remote-config callbacks.
 * initData starts the config load and the chat preload, and it makes the native-ad callback feed
 * isLoadAdsWellCome. When remote config arrives, the view model gets it, and once ready the ad
 * config is stored and ads are preloaded. gotoHome routes by network state and
 * SessionManager.isFirst(): without a network a dialog leads to Wi-Fi settings; with isFirst()
 * false it opens LanguageActivity and an interstitial; otherwise it opens MainActivity. The chosen
 * language is applied to the base context and again on configuration changes.
 */
package com.mobile.vmb.chat.ai.ui.features.splash

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.mobile.vmb.chat.ai.ui.components.dialog.MessAppDialog
import com.mobile.vmb.chat.ai.ui.features.lang.LanguageActivity
import com.mobile.vmb.chat.ai.ui.features.main.MainActivity
import com.mobile.vmb.chat.ai.ui.viewmodel.SplashViewModel
import com.mobile.vmb.chat.ai.utils.LanguageUtils
import com.mobile.vmb.chat.ai.utils.LoadChatControl
import com.uniapi.chatai.R
import unnamed.AdFlow
import unnamed.AdsLoader
import unnamed.AdsRemoteConfig
import unnamed.BaseSplashActivity
import unnamed.ConfigRepository
import unnamed.ConfigStore
import unnamed.NetworkUtils
import unnamed.RemoteConfigListener
import unnamed.RewardedAdManager

class SplashActivity : BaseSplashActivity(), RemoteConfigListener {

    var viewModel: SplashViewModel? = null
    /**
     * Becomes true when the native ad loads and false when the callback delivers null;
     * openMainWithAds waits on it.
     */
    val isLoadAdsWellCome: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun gotoHome() {
        // The network check runs first and returns, so no screen opens while offline.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            val messDialog = MessAppDialog(this)
            messDialog.showWithListener {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
                // The splash finishes after the Wi-Fi settings screen is started, so it is not
                // left behind it.
                finish()
            }
            return
        }

        if (!SessionManager.getInstance().isFirst()) {
            openActivity(LanguageActivity::class.java)
            AdFlow.showInterstitialAd(this)
        } else {
            openActivity(MainActivity::class.java)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ad config, rewarded-ad state and the config repository are cleared only when isFirst()
        // returns true.
        if (SessionManager.getInstance().isFirst()) {
            AdsRemoteConfig.getInstance().clear()
            RewardedAdManager.getInstance().reset()
            ConfigRepository.getInstance().clear()
        }
    }

    override fun initData() {
        ConfigRepository.getInstance().loadConfig()
        LoadChatControl.getInstance()?.preload()

        LoadChatControl.getInstance()?.start()
        AdsLoader.getInstance().setOnNativeLoaded { adsNativeView ->
            runOnUiThread {
                isLoadAdsWellCome.value = adsNativeView != null
            }
        }
        // The view model is created last; onRemoteConfigFetched uses a safe call, so a fetch
        // arriving before this point skips requestConfig.
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context, so resources resolve in the chosen language from the first
        // inflation.
        val context = LanguageUtils.getInstance().applyLanguage(newBase)
        super.attachBaseContext(context)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LanguageUtils.getInstance().applyLanguage(this)
    }

    override fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig?) {
        super.onRemoteConfigFetched(remoteConfig)
        if (remoteConfig == null) {
            // A null config returns before both requestConfig and the open ad.
            return
        }
        viewModel?.requestConfig(remoteConfig)
        if (!SessionManager.getInstance().isFirst()) {
            AdFlow.showOpenAd(this)
        }
    }

    override fun openMainWithAds(canShowAds: Boolean) {
        if (!SessionManager.getInstance().isFirst() && canShowAds) {
            // LiveData also delivers an already-set value to a new observer, so gotoMain(true)
            // runs for each value, whether the ad loaded or not.
            isLoadAdsWellCome.observe(this) {
                gotoMain(true)
            }
        } else {
            super.openMainWithAds(canShowAds)
            if (!SessionManager.getInstance().isFirst()) {
                AdFlow.showOpenAd(this)
            }
        }
    }

    override fun onRemoteConfigReady() {
        super<RemoteConfigListener>.onRemoteConfigReady()
        println("onRemoteConfig_configKeyAds")
        // The ad config is copied into AdsRemoteConfig before preloadAds, so the preload sees it.
        AdsRemoteConfig.getInstance().remoteConfig = ConfigRepository.getInstance().adsConfig
        ConfigStore.getInstance().applyAppConfig(ConfigRepository.getInstance().appConfig)
        // The ad jobs are scheduled once the ad config is stored, which on a first install is now.
        AdsLoader.getInstance().preloadAds()
    }
}
