/*
 * Binds the item_chat_share layout to typed references for its root ConstraintLayout and sixteen
 * named child views. The two inflate overloads build the view tree and pass it to bind, and bind
 * can also be called on a tree that already exists. bind looks up each child by id in a fixed
 * order and builds the binding only if every lookup finds a view. Otherwise it throws, naming the
 * first id it could not find. Once built, the binding keeps pointing at the same views, because
 * every field is final.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.chatai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is assigned once in the constructor and never changes. The class is final, so the set
 * of views a binding refers to is fixed when bind returns.
 */
public final class ItemChatShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView speakingAnimation;

    @NonNull
    public final Barrier chatNodeBarrier;

    @NonNull
    public final View chatNodeTopGuide;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline90;

    @NonNull
    public final TextView moderationText;

    @NonNull
    public final RelativeLayout promptHolder;

    @NonNull
    public final TextInputEditText promptTextEdit;

    @NonNull
    public final TextView promptText;

    @NonNull
    public final ConstraintLayout responseHolder;

    @NonNull
    public final CircleImageView responseProfileIcon;

    @NonNull
    public final CircleImageView responseProfileIconUser;

    @NonNull
    public final AppCompatTextView responseText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatImageView volumeIcon;

    /**
     * Stores each argument as given, with no checks. Only bind ensures that the views are non-null
     * and were all found under one root, so calling this constructor directly skips that
     * guarantee.
     */
    public ItemChatShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView speakingAnimation, @NonNull Barrier chatNodeBarrier,
            @NonNull View chatNodeTopGuide, @NonNull TextView errorText,
            @NonNull Guideline guideline10, @NonNull Guideline guideline90,
            @NonNull TextView moderationText, @NonNull RelativeLayout promptHolder,
            @NonNull TextInputEditText promptTextEdit, @NonNull TextView promptText,
            @NonNull ConstraintLayout responseHolder,
            @NonNull CircleImageView responseProfileIcon,
            @NonNull CircleImageView responseProfileIconUser,
            @NonNull AppCompatTextView responseText, @NonNull AppCompatTextView timeText,
            @NonNull AppCompatImageView volumeIcon) {
        this.rootView = rootView;
        this.speakingAnimation = speakingAnimation;
        this.chatNodeBarrier = chatNodeBarrier;
        this.chatNodeTopGuide = chatNodeTopGuide;
        this.errorText = errorText;
        this.guideline10 = guideline10;
        this.guideline90 = guideline90;
        this.moderationText = moderationText;
        this.promptHolder = promptHolder;
        this.promptTextEdit = promptTextEdit;
        this.promptText = promptText;
        this.responseHolder = responseHolder;
        this.responseProfileIcon = responseProfileIcon;
        this.responseProfileIconUser = responseProfileIconUser;
        this.responseText = responseText;
        this.timeText = timeText;
        this.volumeIcon = volumeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind cast from the view it was given, so adding
        // getRoot() to a container adds the whole inflated item.
        return rootView;
    }

    @NonNull
    public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the root's XML are not resolved against
        // any container, and the returned view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot, so inflate returns the new root rather than the parent. A
        // non-null parent still provides the layout params the root is built with.
        View root = inflater.inflate(R.layout.item_chat_share, parent, false);
        // The root is attached by hand after inflation. When attachToParent is true, parent must
        // be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment. If a required view is missing, the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ItemChatShareBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labelled block is left early on the first null lookup. Breaking out skips the return
        // statement and leaves id holding the id that failed, which the code after the block turns
        // into the message.
        missingId: {
            // Lookups run in this fixed order and stop at the first failure. For example, if both
            // error_text_view and volume were absent, the message would name error_text_view,
            // because it is checked first and the block is left there.
            id = R.id.anim_speaking;
            LottieAnimationView speakingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (speakingAnimation == null) {
                break missingId;
            }

            id = R.id.chat_node_barrier;
            Barrier chatNodeBarrier = ViewBindings.findChildViewById(rootView, id);
            if (chatNodeBarrier == null) {
                break missingId;
            }

            id = R.id.chat_node_top_guide;
            View chatNodeTopGuide = ViewBindings.findChildViewById(rootView, id);
            if (chatNodeTopGuide == null) {
                break missingId;
            }

            id = R.id.error_text_view;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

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

            id = R.id.moderation_text_view;
            TextView moderationText = ViewBindings.findChildViewById(rootView, id);
            if (moderationText == null) {
                break missingId;
            }

            id = R.id.prompt_holder;
            RelativeLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
            if (promptHolder == null) {
                break missingId;
            }

            id = R.id.prompt_text_edit;
            TextInputEditText promptTextEdit = ViewBindings.findChildViewById(rootView, id);
            if (promptTextEdit == null) {
                break missingId;
            }

            id = R.id.prompt_text_view;
            TextView promptText = ViewBindings.findChildViewById(rootView, id);
            if (promptText == null) {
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

            id = R.id.response_profile_icon_user;
            CircleImageView responseProfileIconUser = ViewBindings.findChildViewById(rootView, id);
            if (responseProfileIconUser == null) {
                break missingId;
            }

            id = R.id.response_text_view;
            AppCompatTextView responseText = ViewBindings.findChildViewById(rootView, id);
            if (responseText == null) {
                break missingId;
            }

            // This id is read from a fully qualified R class other than the imported one. It is
            // recorded and checked the same way as every other lookup.
            id = com.vungle.ads.R.id.time;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.volume;
            AppCompatImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
            if (volumeIcon == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view. The root is cast to
            // ConstraintLayout here, so a root of any other type throws ClassCastException, and
            // only after every child was found.
            return new ItemChatShareBinding((ConstraintLayout) rootView, speakingAnimation,
                    chatNodeBarrier, chatNodeTopGuide, errorText, guideline10, guideline90,
                    moderationText, promptHolder, promptTextEdit, promptText, responseHolder,
                    responseProfileIcon, responseProfileIconUser, responseText, timeText,
                    volumeIcon);
        }
        // getResourceName turns the recorded int id into its full package:type/entry name. That
        // name is appended to the message of the NullPointerException thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
