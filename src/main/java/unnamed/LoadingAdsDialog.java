/*
 * Each showLoading call builds a new Dialog with the message and dismiss listener, then posts
 * onDone after delay ms on the main looper. onDone does not close the dialog; dismissLoading
 * closes the latest one.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.uniapi.chatai.R;

/**
 * "Loading ads" dialog shown for a short delay before an interstitial; onDone runs when the delay
 * is over (unless the activity is finishing).
 */
public class LoadingAdsDialog {
    public final Activity activity;
    public Dialog dialog;

    public LoadingAdsDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(Activity activity, String message, boolean cancelable,
                            DialogInterface.OnDismissListener onDismiss, Runnable onDone, long delay) {
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_ads_loading_new);
        ((TextView) dialog.findViewById(R.id.message)).setText(message);
        dialog.setCancelable(cancelable);
        dialog.setOnDismissListener(onDismiss);
        dialog.show();
        // Checks the activity passed to showLoading, not the field; the delayed task still runs if
        // the dialog was dismissed first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!activity.isFinishing() && onDone != null) {
                onDone.run();
            }
        }, delay);
    }

    public void dismissLoading() {
        // Guarded so a call before showLoading, or after the dialog has closed, does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
