/*
 * Binds the item_hello layout to its root ConstraintLayout and five children: two guidelines, a
 * holder, a round profile icon and a text view. inflate builds the tree and calls bind, and bind
 * can be used on its own for a tree that already exists. bind looks up the children by id in order
 * and returns a binding only if all five are present. Otherwise it throws, naming the first
 * missing id.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHelloBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline10;

    /**
     * Like guideline10, this is a required ConstraintLayout guideline. bind fails if the layout
     * does not contain it, even though only other views are positioned against it.
     */
    @NonNull
    public final Guideline guideline90;

    @NonNull
    public final ConstraintLayout responseHolder;

    @NonNull
    public final CircleImageView responseProfileIcon;

    @NonNull
    public final AppCompatTextView helloText;

    public ItemHelloBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline10,
            @NonNull Guideline guideline90, @NonNull ConstraintLayout responseHolder,
            @NonNull CircleImageView responseProfileIcon,
            @NonNull AppCompatTextView helloText) {
        this.rootView = rootView;
        this.guideline10 = guideline10;
        this.guideline90 = guideline90;
        this.responseHolder = responseHolder;
        this.responseProfileIcon = responseProfileIcon;
        this.helloText = helloText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHelloBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root ConstraintLayout is always what comes back. The
        // parent, if given, only supplies layout params at this step.
        View root = inflater.inflate(R.layout.item_hello, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHelloBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The first null lookup breaks out of this block with id still holding that lookup's id.
        // For example, if both response_holder and text_hello_chat were missing, the message would
        // name response_holder, because it is checked first.
        missingId: {
            id = R.id.guideline10;
            Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.guideline90;
            Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
            if (guideline90 == null) {
                break missingId;
            }

            id = R.id.response_holder;
            ConstraintLayout responseHolder = ViewBindings.findChildViewById(rootView, id);
            if (responseHolder == null) {
                break missingId;
            }

            id = R.id.response_profile_icon;
            CircleImageView responseProfileIcon = ViewBindings.findChildViewById(rootView, id);
            if (responseProfileIcon == null) {
                break missingId;
            }

            // This is the last lookup, so a missing text_hello_chat is reported only when the four
            // views before it were all found.
            id = R.id.text_hello_chat;
            AppCompatTextView helloText = ViewBindings.findChildViewById(rootView, id);
            if (helloText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child was found. A root
            // of another type throws ClassCastException instead of the missing-view error.
            return new ItemHelloBinding((ConstraintLayout) rootView, guideline10, guideline90,
                    responseHolder, responseProfileIcon, helloText);
        }
        // Looks up the full package:type/entry name of the failed id, and throws it as a
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
