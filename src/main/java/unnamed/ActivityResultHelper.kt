package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger

/**
 * Starts an activity for its result at any time in the caller's life. It registers with the
 * registry directly (the form not tied to the lifecycle), so it may be called after STARTED, and
 * unregisters once the result is in.
 */
object ActivityResultHelper {
    /**
     * Each launch gets its own registry key, e.g. "ActivityResultHelper#0", then "#1", so two
     * launches in flight never share one.
     */
    private val nextKey = AtomicInteger()

    @JvmStatic
    fun launchForResult(activity: ComponentActivity, intent: Intent, callback: (ActivityResult) -> Unit) {
        // Declared before register so the result lambda can reach the launcher and unregister it.
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "ActivityResultHelper#" + nextKey.getAndIncrement(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            // The launcher is unregistered before the callback runs, so the entry is gone even if
            // the callback throws.
            callback(result)
        }
        launcher.launch(intent)
    }
}
