/*
 * Binds the language screen layout, a LinearLayout root holding an ads container, a checked image,
 * a logo text and a language list, to typed fields. inflate builds the layout and passes the root
 * to bind. bind resolves the four children in order and throws, naming the first missing id, if
 * any lookup returns null. The constructor only stores references and does no checking.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout ads;

  /**
   * Filled from the btn_checked id and passed in through the constructor's btnChecked parameter.
   */
  @NonNull
  public final AppCompatImageView checkedButton;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final RecyclerView rcvLang;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ads,
      @NonNull AppCompatImageView btnChecked, @NonNull AppCompatTextView logo,
      @NonNull RecyclerView rcvLang) {
    this.rootView = rootView;
    this.ads = ads;
    this.checkedButton = btnChecked;
    this.logo = logo;
    this.rcvLang = rcvLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params, while false keeps it detached until the
    // optional addView below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Lookups run as ads, btn_checked, logo, rcv_lang; the first null stops the block and becomes
    // the reported id.
    missingId: {
      id = R.id.ads;
      // A view of a different class at this id raises ClassCastException rather than returning
      // null.
      FrameLayout ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.btn_checked;
      AppCompatImageView btnChecked = ViewBindings.findChildViewById(rootView, id);
      if (btnChecked == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rcv_lang;
      RecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityLanguageBinding((LinearLayout) rootView, ads, btnChecked, logo, rcvLang);
    }
    // Reached only after a break, so id names the failed lookup, for example rcv_lang when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
