/*
 * Binds the dialog_mess_request layout, whose FrameLayout root holds required image, text and
 * container views. Both inflate methods inflate the layout detached, attach it to a parent only on
 * request, and pass it to bind, which also accepts a view inflated elsewhere. bind checks seven
 * children in order and returns an instance only when all are found, otherwise throwing with the
 * first missing id's resource name.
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

public final class DialogMessRequestBinding implements ViewBinding {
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
   * Keeps the given references unchecked; bind is where each one is confirmed present before this
   * runs.
   */
  public DialogMessRequestBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnAds,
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
  public static DialogMessRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mess_request, parent, false);
    // With attachToParent true, a null parent makes the addView call below throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // For example, if the first four children exist but message does not, id holds message's id at
    // the break and the title lookup never runs.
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

      id = com.applovin.sdk.R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.vungle.ads.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root other than FrameLayout fails this
      // cast with ClassCastException.
      return new DialogMessRequestBinding((FrameLayout) rootView, btnAds, btnVip, close, icGiftVip,
          message, rlContainer, title);
    }
    // Because only a break leads here, id is the missing view's id, and its full resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
