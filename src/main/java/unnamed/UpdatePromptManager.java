/*
 * Lazily creates one shared manager that shows UpdateAppDialogFragment. showUpdatePrompt shows the
 * dialog only when the current activity is alive and not a NoAdsActivity, remote config exists and
 * allows the update prompt, and the activity stack holds exactly one activity. Any exception
 * thrown while checking the stack or showing the dialog is caught and ignored.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

public class UpdatePromptManager {

    public static volatile UpdatePromptManager instance;

    public static UpdatePromptManager getInstance() {
        if (instance == null) {
            synchronized (UpdatePromptManager.class) {
                if (instance == null) {
                    instance = new UpdatePromptManager();
                }
            }
        }
        return instance;
    }

    public void showUpdatePrompt() {
        AppCompatActivity activity = AppContextHolder.getCurrentActivity();
        DataAdsRemote ads = StorageManage.getInstance().getAds();
        if (activity != null && !activity.isFinishing() && ads != null && ads.isShowUpdateApp()) {
            if (activity instanceof NoAdsActivity) {
                return;
            }
            try {
                // The dialog is shown only when a single activity is on the stack, and it is
                // tagged with the fragment's class name.
                if (AppContextHolder.getActivityStack().size() == 1) {
                    UpdateAppDialogFragment dialog = new UpdateAppDialogFragment();
                    dialog.show(activity.getSupportFragmentManager(), UpdateAppDialogFragment.class.getName());
                }
            } catch (Exception e) {
            }
        }
    }
}
