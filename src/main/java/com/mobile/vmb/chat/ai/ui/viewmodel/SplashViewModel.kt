/*
 * Prepares app state at startup. One method makes sure a fixed default chat tree exists in the
 * local database before it signals the caller. The other copies remote config values into the
 * session and local storage. Both do their database or config reads on the IO dispatcher and
 * switch to the main dispatcher for callbacks and the final saves.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.entity.ChatTree
import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.model.alarm.AlarmConfig
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import com.mobile.vmb.chat.ai.data.session.SessionManager
import com.melnovio.mod.data.storage.data.StorageLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    /**
     * Built on first access, which happens inside the IO coroutine of initChatTree, so the
     * database-backed repository is not created when the view model is constructed.
     */
    private val chatRepository = lazy {
        ChatRepository(
            AppDatabase.database
        )
    }

    /**
     * onDone is called on the main dispatcher on both branches. When the tree has to be saved, it
     * is called only once saveChatTreeV2 invokes its completion callback.
     */
    fun initChatTree(onDone: () -> Unit) {
        launch(Dispatchers.IO) {
            // Create the default chat tree once, then report back on the main thread
            if (chatRepository.value.getChatTreeByIdOrNull(12345678) == null) {

                chatRepository.value.saveChatTreeV2(
                    ChatTree(
                        12345678, "New Chat # 123456"
                    )
                ) {
                    launch(Dispatchers.Main) {
                        onDone.invoke()
                    }
                }
            } else {
                launch(Dispatchers.Main) {
                    onDone.invoke()
                }
            }
        }
    }

    /**
     * Keys that are not set in remote config read as the Firebase defaults: 0, an empty string or
     * false.
     */
    fun requestConfig(remoteConfig: FirebaseRemoteConfig) {
        println("SplashViewModel" + remoteConfig.toString())
        launch(Dispatchers.IO) {
            val maxLengthMess = remoteConfig.getLong("max_character_history_chat_post")
            val t2 = remoteConfig.getLong("number_message_create")
            val t3 = remoteConfig.getLong("number_message_wath_video_ads")
            val secretKey = remoteConfig.getString("security_key")
            val showGiftBox = remoteConfig.getLong("show_giftbox")
            val numberInterShow = remoteConfig.getLong("number_send_message_show_inter")
            val t7 = remoteConfig.getString("info_iap_vip_start")
            val showBannerBottomChat = remoteConfig.getBoolean("show_banner_bottom_chat")
            val alarmJson = remoteConfig.getString("config_alarm")
            // Malformed JSON makes Gson throw, which ends the coroutine before the session or
            // storage is updated.
            val alarmConfig = Gson().fromJson(alarmJson, AlarmConfig::class.java)
            val percentAutoPassNativeLanguage = remoteConfig.getLong("percent_auto_pass_native_language")
            // The gift box is shown only for the exact value 1; for example, 0 or 2 gives false.
            val config = ConfigApp(
                maxLengthMess = maxLengthMess,
                numberMessCreate = t2,
                numberWatchAds = t3,
                secretKey = secretKey,
                isShowGiftBox = showGiftBox == 1L,
                numberInterShow = numberInterShow,
                infoVipStart = t7,
                isShowAdsBannerBottomChat = showBannerBottomChat,
                percentAutoPassNativeLanguage = percentAutoPassNativeLanguage,
            )
            // A zero or negative value, such as the 0 read for an unset key, leaves the session's
            // current maxLength unchanged. This write runs on IO, before the main-thread save
            // below.
            if (maxLengthMess > 0L)
                SessionManager.getInstance().maxLength = maxLengthMess.toInt()
            // The alarm config is stored under its class name, so readers must use that same key
            // to fetch it.
            launch(Dispatchers.Main) {
                SessionManager.getInstance().saveConfig(config)
                StorageLocal.put(AlarmConfig::class.java.name, alarmConfig)
            }
        }
    }
}
