/*
 * Turns the dialog_mess_watch_ads layout into an object with typed view fields. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by ID and hands them all to the constructor. The first ID it cannot find
 * stops the lookups and raises a NullPointerException that names that ID, so a returned binding
 * always has all seven child views.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class DialogMessWatchAdsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAds;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView icGiftVip;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the views exactly as passed, with no checks; only bind checks that each one was found
   * before calling here.
   */
  public DialogMessWatchAdsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
      @NonNull LinearLayout btnVip, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView icGiftVip, @NonNull AppCompatTextView message,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnVip = btnVip;
    this.close = close;
    this.icGiftVip = icGiftVip;
    this.message = message;
    this.rlContainer = rlContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // happens in the next step, so bind always gets the layout root and not the parent. When
    // attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_mess_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessWatchAdsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btn_ads;
      LinearLayout btnAds = ViewBindings.findChildViewById(rootView, id);
      if (btnAds == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      LinearLayout btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ic_gift_vip;
      AppCompatImageView icGiftVip = ViewBindings.findChildViewById(rootView, id);
      if (icGiftVip == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogMessWatchAdsBinding((FrameLayout) rootView, btnAds, btnVip, close, icGiftVip,
          message, rlContainer, title);
    }
    // Converts the numeric ID into its full package:type/entry resource name, so the error message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
