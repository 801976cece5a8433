package unnamed

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.melnovio.mod.features.finish.ExitDialogFragment

/**
 * Back on the home screen: asks through the exit dialog instead of closing at once.
 */
object BackPressHandler {
    @JvmStatic
    fun getInstance(): BackPressHandler = this

    fun handleBackPress(activity: Activity) {
        if (activity is FragmentActivity) {
            // Tagged with the dialog's class name.
            ExitDialogFragment().show(activity.supportFragmentManager, ExitDialogFragment::class.java.name)
        } else {
            // Without a FragmentActivity the dialog has no host, so the activity closes at once.
            activity.finish()
        }
    }
}
