/*
 * Gathers the ten named children of the activity_premium layout, under a ConstraintLayout root,
 * into final typed fields. inflate creates the layout and delegates to bind; bind can also be
 * called on an existing root. bind resolves each id in turn and stops at the first one that cannot
 * be found, turning that id into an exception message. A holder is built only after every lookup
 * has succeeded.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class ActivityPremiumBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnBasic;

    /**
     * Bound as an AppCompatTextView despite its name, so only TextView methods are available on
     * it; the same holds for btnTermsOfUse.
     */
    @NonNull
    public final AppCompatTextView btnPrivacy;

    @NonNull
    public final AppCompatTextView btnTermsOfUse;

    @NonNull
    public final AppCompatButton btnVip;

    @NonNull
    public final AppCompatImageView icMedal;

    @NonNull
    public final LinearLayout llPolicy;

    @NonNull
    public final AppCompatTextView startLikeAPro;

    @NonNull
    public final AppCompatTextView textDesPremium;

    @NonNull
    public final AppCompatTextView titleBottom;

    @NonNull
    public final AppCompatTextView upgradeToPremium;

    /**
     * Only stores the views it is given and checks nothing. A direct caller must pass views from
     * one activity_premium tree, in this parameter order, for the fields to line up with the
     * layout.
     */
    public ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnBasic, @NonNull AppCompatTextView btnPrivacy,
            @NonNull AppCompatTextView btnTermsOfUse, @NonNull AppCompatButton btnVip,
            @NonNull AppCompatImageView icMedal, @NonNull LinearLayout llPolicy,
            @NonNull AppCompatTextView startLikeAPro, @NonNull AppCompatTextView textDesPremium,
            @NonNull AppCompatTextView titleBottom, @NonNull AppCompatTextView upgradeToPremium) {
        this.rootView = rootView;
        this.btnBasic = btnBasic;
        this.btnPrivacy = btnPrivacy;
        this.btnTermsOfUse = btnTermsOfUse;
        this.btnVip = btnVip;
        this.icMedal = icMedal;
        this.llPolicy = llPolicy;
        this.startLikeAPro = startLikeAPro;
        this.textDesPremium = textDesPremium;
        this.titleBottom = titleBottom;
        this.upgradeToPremium = upgradeToPremium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root has no container layout params until the caller
        // attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself, which bind
        // needs. Attaching is then done by hand, and only when asked; that path requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_premium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View rootView) {
        // Stays outside the block so the id of the failed lookup survives the break and can be
        // named in the exception.
        int id;
        missingId: {
            // The checks run in this order, so if both btn_basic and btn_vip were absent, only
            // btn_basic would be reported.
            id = R.id.btn_basic;
            AppCompatButton btnBasic = ViewBindings.findChildViewById(rootView, id);
            if (btnBasic == null) {
                break missingId;
            }

            id = R.id.btn_privacy;
            AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (btnPrivacy == null) {
                break missingId;
            }

            id = R.id.btn_terms_of_use;
            AppCompatTextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (btnTermsOfUse == null) {
                break missingId;
            }

            id = R.id.btn_vip;
            AppCompatButton btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.ic_medal;
            AppCompatImageView icMedal = ViewBindings.findChildViewById(rootView, id);
            if (icMedal == null) {
                break missingId;
            }

            id = R.id.ll_policy;
            LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPolicy == null) {
                break missingId;
            }

            id = R.id.start_like_a_pro;
            AppCompatTextView startLikeAPro = ViewBindings.findChildViewById(rootView, id);
            if (startLikeAPro == null) {
                break missingId;
            }

            id = R.id.text_des_premium;
            AppCompatTextView textDesPremium = ViewBindings.findChildViewById(rootView, id);
            if (textDesPremium == null) {
                break missingId;
            }

            id = R.id.title_bottom;
            AppCompatTextView titleBottom = ViewBindings.findChildViewById(rootView, id);
            if (titleBottom == null) {
                break missingId;
            }

            id = R.id.upgrade_to_premium;
            AppCompatTextView upgradeToPremium = ViewBindings.findChildViewById(rootView, id);
            if (upgradeToPremium == null) {
                break missingId;
            }

            // The cast assumes the root of the bound tree is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityPremiumBinding((ConstraintLayout) rootView, btnBasic, btnPrivacy,
                    btnTermsOfUse, btnVip, icMedal, llPolicy, startLikeAPro, textDesPremium,
                    titleBottom, upgradeToPremium);
        }
        // Converts the failing numeric id into its package:id/entry name, so the exception names
        // the missing view rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
