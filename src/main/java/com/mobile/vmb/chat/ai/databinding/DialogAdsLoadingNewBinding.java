/*
 * Binds the dialog_ads_loading_new layout, whose LinearLayout root holds an AVLoadingIndicatorView
 * and a TextView. Inflation ends in bind, which checks both children in order and throws naming
 * the missing id if either is absent.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogAdsLoadingNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingBar;

  @NonNull
  public final TextView message;

  public DialogAdsLoadingNewBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView loadingBar, @NonNull TextView message) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static DialogAdsLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; the parent only supplies layout params
    // until it is added below.
    View root = inflater.inflate(R.layout.dialog_ads_loading_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsLoadingNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.loadingBar;
      // Checked first, so when both children are missing the exception names loadingBar's id, not
      // message's.
      AVLoadingIndicatorView loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = com.applovin.sdk.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogAdsLoadingNewBinding((LinearLayout) rootView, loadingBar, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
