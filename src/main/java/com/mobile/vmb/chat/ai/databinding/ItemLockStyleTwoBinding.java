/*
 * Binds the item_lock_style_two layout, whose root is a LinearLayout and which has no child views
 * looked up by id. inflate builds the tree and calls bind, and bind just wraps the root. bind's
 * only checks are that the root is non-null and is a LinearLayout.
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

public final class ItemLockStyleTwoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds the same view as rootView, because both fields are filled from the one root that bind
     * receives.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    public ItemLockStyleTwoBinding(@NonNull LinearLayout rootView,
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
    public static ItemLockStyleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLockStyleTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the root is returned. When attachToParent is true, parent
        // must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_lock_style_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLockStyleTwoBinding bind(@NonNull View rootView) {
        // A null root throws a NullPointerException whose message is "rootView". Without this
        // check, the cast below would pass null through into the binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is cast directly, and a root that is not a LinearLayout throws
        // ClassCastException here.
        LinearLayout rootLayoutAlias = (LinearLayout) rootView;

        return new ItemLockStyleTwoBinding((LinearLayout) rootView, rootLayoutAlias);
    }
}
