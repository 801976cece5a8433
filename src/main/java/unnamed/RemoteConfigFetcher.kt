package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/** Fetches Firebase Remote Config on demand for screens that find no stored config. */
class RemoteConfigFetcher private constructor() {

    /** onDone gets the activated config, or null when the fetch failed. */
    fun fetchConfig(onDone: (FirebaseRemoteConfig?) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // A zero minimum interval lets every call fetch from the server instead of the cache. This
        // settings call is not awaited before the fetch starts.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
        )
        // Play Services runs this completion listener on the main thread.
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            onDone(if (task.isSuccessful) remoteConfig else null)
        }
    }

    /**
     * Drops only the shared reference; the Firebase instance is untouched.
     */
    fun reset() {
        instance = null
    }

    companion object {
        @Volatile
        private var instance: RemoteConfigFetcher? = null

        @JvmStatic
        fun getInstance(): RemoteConfigFetcher {
            return instance ?: synchronized(this) {
                instance ?: RemoteConfigFetcher().also { instance = it }
            }
        }
    }
}
