/*
 * Wraps the activity_splash layout, a ConstraintLayout holding four children found by id:
 * guideline1, icon_app, loading and logo. inflate creates the layout and passes its root to bind.
 * bind looks each id up in order and returns a holder only when all four exist; otherwise it
 * throws, naming the first id not found.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A Guideline is a view in the tree like the others, so it is found and checked by id in the
     * same way.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final AppCompatImageView iconApp;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final AppCompatTextView logo;

    public ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
            @NonNull AppCompatImageView iconApp, @NonNull ProgressBar loading,
            @NonNull AppCompatTextView logo) {
        this.rootView = rootView;
        this.guideline1 = guideline1;
        this.iconApp = iconApp;
        this.loading = loading;
        this.logo = logo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; the root is added to it only when
        // attachToParent is true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Survives the labelled block, so after a break it holds the first id whose lookup
        // returned null.
        int id;
        missingId: {
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.icon_app;
            AppCompatImageView iconApp = ViewBindings.findChildViewById(rootView, id);
            if (iconApp == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root.
            return new ActivitySplashBinding((ConstraintLayout) rootView, guideline1, iconApp,
                    loading, logo);
        }
        // The missing id becomes its package:id/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
