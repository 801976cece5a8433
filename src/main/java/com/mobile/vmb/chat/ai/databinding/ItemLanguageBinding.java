/*
 * Binds the item_language layout to its root ConstraintLayout and four children: a check icon, a
 * round flag icon, a divider view and a name text. inflate builds the tree from the app's layout
 * and passes it to bind, which looks up each child by id. bind returns a binding only when all
 * four are found. Otherwise it throws, naming the first id that was missing.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView checkedIcon;

    @NonNull
    public final CircleImageView flagIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView nameText;

    public ItemLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView checkedIcon, @NonNull CircleImageView flagIcon,
            @NonNull View divider, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.checkedIcon = checkedIcon;
        this.flagIcon = flagIcon;
        this.divider = divider;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is read through the fully qualified app R class, because the imported R class
        // in this file is a different one.
        View root = inflater.inflate(com.uniapi.chatai.R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        missingId: {
            // The id for checkedIcon comes from the imported R class. The other three ids use the
            // fully qualified app R class. Each value is still an int, checked the same way.
            id = R.id.checked;
            AppCompatImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkedIcon == null) {
                break missingId;
            }

            // Each lookup sets id before searching, so if it breaks out, id names this view. For
            // example, when flag is absent but checked is present, the message names flag.
            id = com.uniapi.chatai.R.id.flag;
            CircleImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
            if (flagIcon == null) {
                break missingId;
            }

            id = com.uniapi.chatai.R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.uniapi.chatai.R.id.name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view. The root is cast to
            // ConstraintLayout here, so a root of another type throws ClassCastException.
            return new ItemLanguageBinding((ConstraintLayout) rootView, checkedIcon, flagIcon,
                    divider, nameText);
        }
        // Turns the recorded int id into its full resource name, for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
