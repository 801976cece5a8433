/*
 * Binds the item_lock_style_one layout, whose root is a LinearLayout and which has no child views
 * looked up by id. inflate builds the tree and passes it to bind, and bind wraps the root
 * directly. No missing-view check is needed because nothing is looked up by id.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.uniapi.chatai.R;

public final class ItemLockStyleOneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the one root view into both fields.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    public ItemLockStyleOneBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootLayoutAlias) {
        this.rootView = rootView;
        this.rootLayoutAlias = rootLayoutAlias;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLockStyleOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLockStyleOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the LinearLayout root comes back. When attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_lock_style_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLockStyleOneBinding bind(@NonNull View rootView) {
        // Rejects a null root with a NullPointerException whose message is "rootView". No resource
        // id is involved, because nothing is looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casts the root directly. A root that is not a LinearLayout throws ClassCastException
        // here.
        LinearLayout rootLayoutAlias = (LinearLayout) rootView;

        return new ItemLockStyleOneBinding((LinearLayout) rootView, rootLayoutAlias);
    }
}
