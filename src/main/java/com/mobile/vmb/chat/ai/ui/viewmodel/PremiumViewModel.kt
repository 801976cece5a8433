/*
 * Builds a ConfigApp from an already fetched FirebaseRemoteConfig instance, stores it in
 * SessionManager and publishes it through configAppLiveData. It reads the same keys as
 * ChatViewModel.requestConfig but fetches nothing itself, so the values are whatever the instance
 * has activated, or Remote Config's defaults.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PremiumViewModel : BaseViewModel() {
    val configAppLiveData: MutableLiveData<ConfigApp> by lazy {
        MutableLiveData()
    }

    fun requestConfig(
        remoteConfig: FirebaseRemoteConfig,
    ) {
        println("SplashViewModel$remoteConfig")
        // This runs on Dispatchers.Main because LiveData.value may only be set on the main thread.
        launch(Dispatchers.Main) {
            val lengthHistoryPost = remoteConfig.getLong("max_character_history_chat_post")
            val number_message_create = remoteConfig.getLong("number_message_create")
            val wathVideoAds = remoteConfig.getLong("number_message_wath_video_ads")
            val secretKey = remoteConfig.getString("security_key")
            val isShowGiftBox = remoteConfig.getLong("show_giftbox")
            val numberMessageShowInter = remoteConfig.getLong("number_send_message_show_inter")
            val infoIapVipStart = remoteConfig.getString("info_iap_vip_start")
            val isShowBanner = remoteConfig.getBoolean("show_banner_bottom_chat")
            // The positional arguments follow the same order as ChatViewModel.requestConfig: isVip
            // is false and the gift box is on only when its long value is 1.
            val configApp = ConfigApp(
                lengthHistoryPost,
                number_message_create,
                wathVideoAds,
                secretKey,
                false,
                isShowGiftBox == 1L,
                numberMessageShowInter,
                infoIapVipStart,
                isShowBanner,
            )
            // A missing key reads as 0, which leaves the current maxLength in place.
            if (lengthHistoryPost > 0) {
                SessionManager.getInstance().maxLength = lengthHistoryPost.toInt()
            }
            SessionManager.getInstance().saveConfig(configApp)
            configAppLiveData?.value = configApp
        }
    }


}
