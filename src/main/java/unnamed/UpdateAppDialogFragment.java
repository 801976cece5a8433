/*
 * Builds an AlertDialog with an update message; its positive button opens the app's store page and
 * its cancel button only closes the dialog. openStore takes the package name from the context, so
 * the page is the installed app's.
 */
package unnamed;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melnovio.mod.R;

/**
 * Asks the user to update the app; Update opens the app's store page.
 */
public class UpdateAppDialogFragment extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.update_app_message)
                .setPositiveButton(R.string.update_app, (dialog, which) -> openStore())
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private void openStore() {
        String pkg = requireContext().getPackageName();
        try {
            // The market: URI needs a store app. Without one, this throws
            // ActivityNotFoundException and the web store page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
