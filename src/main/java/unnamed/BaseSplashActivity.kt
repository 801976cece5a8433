package unnamed

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Launcher base: shows the layout and lets the subclass start its loading (initData), whose
 * ConfigRepository.loadConfig reports the remote config to this screen (onRemoteConfigFetched,
 * then onRemoteConfigReady). After that the splash moves on through openMainWithAds to gotoHome,
 * which picks the next screen.
 */
abstract class BaseSplashActivity : AppCompatActivity() {

    /**
     * Never reset, so one splash instance goes home at most once.
     */
    private var leaving = false

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    abstract fun gotoHome()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        // Runs after setContentView, so initData can look up views.
        initData()
    }

    /**
     * Moves on once the subclass has handled the config and its "ready" call: the step is posted,
     * so it runs after both. A failed fetch (null) goes on without ads.
     */
    open fun onRemoteConfigFetched(remoteConfig: FirebaseRemoteConfig?) {
        // The main looper also puts the step on the UI thread, whatever thread the fetch reports
        // on.
        Handler(Looper.getMainLooper()).post {
            openMainWithAds(remoteConfig != null)
        }
    }

    /**
     * Overrides should end in gotoMain, or the splash never leaves.
     */
    open fun openMainWithAds(canShowAds: Boolean) {
        gotoMain(canShowAds)
    }

    /**
     * Leaves the splash once; later calls (for example a second ad result) are ignored.
     */
    fun gotoMain(canShowAds: Boolean) {
        if (leaving) return
        leaving = true
        gotoHome()
    }

    /** Opens the next screen and closes the splash, so Back does not return to it. */
    fun openActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
        finish()
    }
}
