package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Told by ConfigRepository.loadConfig when remote config has been fetched (null when the fetch
 * failed), then that the repository's ads and app configs are ready.
 */
interface RemoteConfigListener {
    fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig?)

    /**
     * Optional, with a default that does nothing, unlike onRemoteConfigFetched, which implementers
     * must provide.
     */
    fun onRemoteConfigReady() {
    }
}
