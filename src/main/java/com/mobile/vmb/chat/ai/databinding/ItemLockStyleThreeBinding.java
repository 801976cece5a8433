/*
 * Binds the item_lock_style_three layout, whose root is a LinearLayout and which has no child
 * views looked up by id. inflate creates the tree and forwards it to bind, which wraps that root
 * as it is. bind only checks that the root is non-null and is a LinearLayout.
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

public final class ItemLockStyleThreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, because bind uses the single root view for both
     * fields.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    public ItemLockStyleThreeBinding(@NonNull LinearLayout rootView,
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
    public static ItemLockStyleThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLockStyleThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the root itself is returned. Attachment, if requested,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lock_style_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLockStyleThreeBinding bind(@NonNull View rootView) {
        // A null root fails at once with a NullPointerException whose message is "rootView",
        // before any cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException at this cast.
        LinearLayout rootLayoutAlias = (LinearLayout) rootView;

        return new ItemLockStyleThreeBinding((LinearLayout) rootView, rootLayoutAlias);
    }
}
