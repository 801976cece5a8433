/*
 * Binds the dialog_confirm layout, whose FrameLayout root contains several required child views of
 * mixed types. The inflate methods inflate the layout detached and pass it to bind, optionally
 * adding it to a parent first; bind can also be applied alone to a view built elsewhere. Six
 * required children are resolved in a set order, and the instance is built only once all of them
 * exist.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnAds;

  @NonNull
  public final LinearLayout btnVip;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView exportChatHistory;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView youHaveRunOut;

  public DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
      @NonNull LinearLayout btnVip, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView exportChatHistory, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView youHaveRunOut) {
    this.rootView = rootView;
    this.btnAds = btnAds;
    this.btnVip = btnVip;
    this.close = close;
    this.exportChatHistory = exportChatHistory;
    this.rlContainer = rlContainer;
    this.youHaveRunOut = youHaveRunOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // For example, if btn_ads is found but btn_vip is not, the break runs with id set to btn_vip
    // and the message ends with that id's full resource name.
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

      id = R.id.export_chat_history;
      AppCompatTextView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (exportChatHistory == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.you_have_run_out;
      AppCompatTextView youHaveRunOut = ViewBindings.findChildViewById(rootView, id);
      if (youHaveRunOut == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast then demands a FrameLayout root.
      return new DialogConfirmBinding((FrameLayout) rootView, btnAds, btnVip, close,
          exportChatHistory, rlContainer, youHaveRunOut);
    }
    // getResourceName turns the failing numeric id into a readable name before the exception is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
