package unnamed

import com.google.gson.Gson
import com.melnovio.mod.data.model.DataAdsRemote
import com.mobile.vmb.chat.ai.data.model.ConfigApp

/**
 * Loads Firebase Remote Config at app start and holds what it yields: the ad config (key
 * ads_config, DataAdsRemote JSON) and the app config. The screen on top when loadConfig is called
 * is told the outcome if it is a RemoteConfigListener.
 */
class ConfigRepository private constructor() {
    var adsConfig: DataAdsRemote? = null
    var appConfig: ConfigApp? = null

    fun loadConfig() {
        // Taken before fetching, so the screen on top at the start hears the result. A top screen
        // that is not a listener is told nothing.
        val listener = AppContextHolder.getTopActivity() as? RemoteConfigListener
        RemoteConfigFetcher.getInstance().fetchConfig { remoteConfig ->
            if (remoteConfig != null) {
                // An unset key reads as "" and leaves adsConfig null instead of being parsed.
                adsConfig = remoteConfig.getString("ads_config").takeIf { it.isNotEmpty() }
                    ?.let { Gson().fromJson(it, DataAdsRemote::class.java) }
                // The arguments are positional and must follow ConfigApp's constructor order.
                // Unset keys read as 0, "" or false. The gift box is on only when show_giftbox is
                // exactly 1.
                appConfig = ConfigApp(
                    remoteConfig.getLong("max_character_history_chat_post"),
                    remoteConfig.getLong("number_message_create"),
                    remoteConfig.getLong("number_message_wath_video_ads"),
                    remoteConfig.getString("security_key"),
                    false,
                    remoteConfig.getLong("show_giftbox") == 1L,
                    remoteConfig.getLong("number_send_message_show_inter"),
                    remoteConfig.getString("info_iap_vip_start"),
                    remoteConfig.getBoolean("show_banner_bottom_chat"),
                    remoteConfig.getLong("percent_auto_pass_native_language")
                )
            }
            // Both calls run, in this order, even when the fetch failed. A null result keeps the
            // earlier values.
            listener?.onRemoteConfigFetched(remoteConfig)
            listener?.onRemoteConfigReady()
        }
    }

    /**
     * The next getInstance builds a fresh, empty repository. Anyone holding this one keeps the
     * cleared object.
     */
    fun clear() {
        adsConfig = null
        appConfig = null
        instance = null
    }

    companion object {
        @Volatile
        private var instance: ConfigRepository? = null

        @JvmStatic
        fun getInstance(): ConfigRepository {
            // Double-checked lazy init on the volatile field.
            return instance ?: synchronized(this) {
                instance ?: ConfigRepository().also { instance = it }
            }
        }
    }
}
