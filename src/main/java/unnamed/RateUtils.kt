package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.uniapi.chatai.R

/**
 * Store page, feedback e-mail and app sharing for the rating and settings screens.
 */
object RateUtils {
    /**
     * The package name is appended to this; it serves as the browser fallback and as the shared
     * text.
     */
    private const val STORE_WEB_URL = "https://play.google.com/store/apps/details?id="

    /**
     * context should be an Activity: unlike ShareUtils, this adds no FLAG_ACTIVITY_NEW_TASK. The
     * subject and the chooser title are both the app name.
     */
    @JvmStatic
    fun shareApp(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, STORE_WEB_URL + packageName)
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)))
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    @JvmStatic
    fun openRateStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_URL + packageName)))
        }
    }

    @JvmStatic
    fun openFeedback(activity: Activity) {
        // A mailto: URI with no address leaves the recipient to the user, and SENDTO offers only
        // mail apps.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback " + activity.getString(R.string.app_name))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no mail app installed, nothing happens beyond the printed trace.
            e.printStackTrace()
        }
    }
}
