/*
 * Wraps the activity_welcome layout, a FrameLayout root with four children, and exposes them under
 * field names that differ from their layout ids. inflate creates the layout and hands its root to
 * bind, which looks up btn_next, into_tab_layout, viewpager and viewpagerAds in that order. A
 * holder is returned only when all four exist; otherwise bind throws, naming the first missing id.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uniapi.chatai.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView nextButton;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Bound from the layout id viewpagerAds. It is a FrameLayout, not a ViewPager2.
     */
    @NonNull
    public final FrameLayout adsContainer;

    /**
     * Parameters keep the layout id names and are assigned by position to differently named
     * fields: btnNext to nextButton, intoTabLayout to tabLayout, viewpager to viewPager, and
     * viewpagerAds to adsContainer.
     */
    public ActivityWelcomeBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView btnNext,
            @NonNull TabLayout intoTabLayout, @NonNull ViewPager2 viewpager,
            @NonNull FrameLayout viewpagerAds) {
        this.rootView = rootView;
        this.nextButton = btnNext;
        this.tabLayout = intoTabLayout;
        this.viewPager = viewpager;
        this.adsContainer = viewpagerAds;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root reaches bind; the explicit addView then
        // attaches it only when requested, and only to a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup uses the layout id btn_next, while the field it fills is named
            // nextButton.
            id = R.id.btn_next;
            AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.into_tab_layout;
            TabLayout intoTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (intoTabLayout == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.viewpagerAds;
            FrameLayout viewpagerAds = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerAds == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; arguments are passed in constructor
            // order.
            return new ActivityWelcomeBinding((FrameLayout) rootView, btnNext, intoTabLayout,
                    viewpager, viewpagerAds);
        }
        // Names the first id not found, in package:id/entry form, for example ending in
        // id/viewpagerAds.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
