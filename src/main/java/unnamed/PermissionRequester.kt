/*
 * Asks for external storage read and write permission in one system request from the given
 * activity; the user's answer comes back through that activity's onRequestPermissionsResult.
 */
package unnamed

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionRequester {
    /**
     * Uses request code 1234, the one BaseActivity.onPermissionsGranted answers.
     */
    fun requestPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            1234
        )
    }
}
