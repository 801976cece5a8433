/*
 * Stateless DialogFragment with no arguments that shows the info_dialog_fragment layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.uniapi.chatai.R;

/**
 * Tells the user that no rewarded video is available; Close dismisses it.
 */
public class AdsInfoDialog extends DialogFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_dialog_fragment, container, false);
        // The layout must hold a view with id close; otherwise findViewById returns null and this
        // line throws.
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        return view;
    }
}
