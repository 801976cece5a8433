/*
 * Holds the fourteen views of the activity_setting layout: a LinearLayout root plus thirteen
 * children found by id. inflate builds the layout from a LayoutInflater, optionally adds it to a
 * parent, and hands the root to bind. bind resolves the children in a fixed order, from adsNative
 * through switch_sound. It returns a holder only when every id is present; otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.melnovio.mod.ad.natip.AdsNativeView;
import com.uniapi.chatai.R;

public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as the imported AdsNativeView, so the layout must declare a view of that class or a
     * subclass under this id.
     */
    @NonNull
    public final AdsNativeView adsNative;

    @NonNull
    public final AppCompatTextView aiIsTyping;

    /**
     * A container, distinct from aiIsTyping, which is the text view inside the layout's typing
     * area.
     */
    @NonNull
    public final LinearLayout aiTyping;

    @NonNull
    public final AppCompatImageView back;

    /**
     * R.id.gift is the same id constant that the activity_main_v2 binding uses. Because each
     * lookup searches only under the root it is given, the two bindings never see each other's
     * gift view.
     */
    @NonNull
    public final AppCompatImageView gift;

    @NonNull
    public final LinearLayout llMoreApp;

    @NonNull
    public final LinearLayout llPrivacy;

    @NonNull
    public final LinearLayout llRate;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSound;

    /**
     * A LinearProgressIndicator from the Material components library, not a plain ProgressBar.
     */
    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final AppCompatImageView push;

    @NonNull
    public final AppCompatImageView switchSound;

    /**
     * Assigns each parameter to the field of the same name. Since several parameters share a type,
     * such as the five LinearLayout rows, swapping arguments here would compile but bind the wrong
     * views.
     */
    public ActivitySettingBinding(@NonNull LinearLayout rootView,
            @NonNull AdsNativeView adsNative, @NonNull AppCompatTextView aiIsTyping,
            @NonNull LinearLayout aiTyping, @NonNull AppCompatImageView back,
            @NonNull AppCompatImageView gift, @NonNull LinearLayout llMoreApp,
            @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRate,
            @NonNull LinearLayout llShare, @NonNull LinearLayout llSound,
            @NonNull LinearProgressIndicator progressIndicator, @NonNull AppCompatImageView push,
            @NonNull AppCompatImageView switchSound) {
        this.rootView = rootView;
        this.adsNative = adsNative;
        this.aiIsTyping = aiIsTyping;
        this.aiTyping = aiTyping;
        this.back = back;
        this.gift = gift;
        this.llMoreApp = llMoreApp;
        this.llPrivacy = llPrivacy;
        this.llRate = llRate;
        this.llShare = llShare;
        this.llSound = llSound;
        this.progressIndicator = progressIndicator;
        this.push = push;
        this.switchSound = switchSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToParent false, which leaves attaching the returned
        // getRoot to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with attachToRoot false gives the root layout params suited to that
        // parent while keeping the return value the layout root. Attaching happens only through
        // the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the exception below can report which lookup failed.
        int id;
        missingId: {
            id = R.id.adsNative;
            AdsNativeView adsNative = ViewBindings.findChildViewById(rootView, id);
            if (adsNative == null) {
                break missingId;
            }

            id = R.id.ai_is_typing;
            AppCompatTextView aiIsTyping = ViewBindings.findChildViewById(rootView, id);
            if (aiIsTyping == null) {
                break missingId;
            }

            id = R.id.ai_typing;
            LinearLayout aiTyping = ViewBindings.findChildViewById(rootView, id);
            if (aiTyping == null) {
                break missingId;
            }

            id = R.id.back;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.gift;
            AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.ll_more_app;
            LinearLayout llMoreApp = ViewBindings.findChildViewById(rootView, id);
            if (llMoreApp == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.ll_rate;
            LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
            if (llRate == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_sound;
            LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
            if (llSound == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.push;
            AppCompatImageView push = ViewBindings.findChildViewById(rootView, id);
            if (push == null) {
                break missingId;
            }

            id = R.id.switch_sound;
            AppCompatImageView switchSound = ViewBindings.findChildViewById(rootView, id);
            if (switchSound == null) {
                break missingId;
            }

            // Runs only once all thirteen lookups are non-null. The cast fails with
            // ClassCastException if the root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, adsNative, aiIsTyping,
                    aiTyping, back, gift, llMoreApp, llPrivacy, llRate, llShare, llSound,
                    progressIndicator, push, switchSound);
        }
        // The reported name uses package:id/entry form, for example ending in
        // id/progress_indicator when that view alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
