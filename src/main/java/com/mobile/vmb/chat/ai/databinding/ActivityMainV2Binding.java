/*
 * Collects the child views of the activity_main_v2 layout into one holder, so callers reach each
 * one as a typed final field instead of looking it up by id. A caller either calls inflate, which
 * builds the layout and passes its root to bind, or calls bind on a root it already has. bind
 * looks up ten ids in a fixed order. It builds the holder only if all ten are found; otherwise it
 * throws, so no field of a returned holder is ever null.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.uniapi.chatai.R;

public final class ActivityMainV2Binding implements ViewBinding {
    /**
     * Top of the layout, returned by getRoot; every other field is a view found beneath it by
     * bind.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnChatNow;

    @NonNull
    public final AppCompatTextView freeMessagesLeft;

    @NonNull
    public final AppCompatImageView gift;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final AppCompatTextView logo;

    @NonNull
    public final AppCompatImageView premium;

    @NonNull
    public final AppCompatImageView setting;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainV2Binding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnChatNow, @NonNull AppCompatTextView freeMessagesLeft,
            @NonNull AppCompatImageView gift, @NonNull LinearLayoutCompat llBottom,
            @NonNull ProgressBar loading, @NonNull AppCompatTextView logo,
            @NonNull AppCompatImageView premium, @NonNull AppCompatImageView setting,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnChatNow = btnChatNow;
        this.freeMessagesLeft = freeMessagesLeft;
        this.gift = gift;
        this.llBottom = llBottom;
        this.loading = loading;
        this.logo = logo;
        this.premium = premium;
        this.setting = setting;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root gets no layout params from
        // a container and is not attached to anything. The caller must place getRoot itself, for
        // example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is left to addView below, so bind always receives the layout's own root rather
        // than the parent. When attachToParent is true, parent must be non-null, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainV2Binding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that, after a break, it still holds the id
        // that failed. Because the lookups run in a fixed order, only the first missing id is
        // reported.
        int id;
        missingId: {
            id = R.id.btn_chat_now;
            AppCompatButton btnChatNow = ViewBindings.findChildViewById(rootView, id);
            if (btnChatNow == null) {
                break missingId;
            }

            id = R.id.free_messages_left;
            AppCompatTextView freeMessagesLeft = ViewBindings.findChildViewById(rootView, id);
            if (freeMessagesLeft == null) {
                break missingId;
            }

            id = R.id.gift;
            AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
            if (gift == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.premium;
            AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.setting;
            AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
            if (setting == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed. The cast requires the given root to be a
            // LinearLayout.
            return new ActivityMainV2Binding((LinearLayout) rootView, btnChatNow,
                    freeMessagesLeft, gift, llBottom, loading, logo, premium, setting, tabLayout,
                    viewPager);
        }
        // getResourceName returns the full package:type/entry name. For example, if btn_chat_now
        // is found but free_messages_left is not, the message ends with id/free_messages_left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
