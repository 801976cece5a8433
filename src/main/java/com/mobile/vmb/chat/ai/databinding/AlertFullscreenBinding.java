/*
 * Holds typed references to the child views of the alert_fullscreen layout so callers reach them
 * without repeated lookups. Both inflate methods inflate that layout detached and finish in bind,
 * which can also be called directly on a view inflated elsewhere. bind resolves each required
 * child in a fixed order and wraps the three included item layouts in their own binding objects.
 * It builds the instance only when every lookup succeeds, otherwise throwing with the first
 * missing id. Every field is final and assigned once in the constructor.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.sdk.R;

public final class AlertFullscreenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView close;

  /**
   * This is not the included view itself but its binding, built in bind from the child view found
   * under itemStyleOne; the same holds for the two item fields below.
   */
  @NonNull
  public final ItemLockStyleOneBinding itemStyleOne;

  @NonNull
  public final ItemLockStyleThreeBinding itemStyleThree;

  @NonNull
  public final ItemLockStyleTwoBinding itemStyleTwo;

  @NonNull
  public final TextView openApp;

  @NonNull
  public final TextView timeDay;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final LinearLayout top;

  /**
   * Assigns references without checks; bind is the path that confirms each view exists before
   * calling this.
   */
  public AlertFullscreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull ImageView close, @NonNull ItemLockStyleOneBinding itemStyleOne,
      @NonNull ItemLockStyleThreeBinding itemStyleThree,
      @NonNull ItemLockStyleTwoBinding itemStyleTwo, @NonNull TextView openApp,
      @NonNull TextView timeDay, @NonNull TextView timeTitle, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.close = close;
    this.itemStyleOne = itemStyleOne;
    this.itemStyleThree = itemStyleThree;
    this.itemStyleTwo = itemStyleTwo;
    this.openApp = openApp;
    this.timeDay = timeDay;
    this.timeTitle = timeTitle;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(com.uniapi.chatai.R.layout.alert_fullscreen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent then makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertFullscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = com.uniapi.chatai.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = com.uniapi.chatai.R.id.itemStyleOne;
      View itemStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (itemStyleOne == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so its own binding is created before
      // the next lookup runs.
      ItemLockStyleOneBinding itemStyleOneBinding = ItemLockStyleOneBinding.bind(itemStyleOne);

      id = com.uniapi.chatai.R.id.itemStyleThree;
      View itemStyleThree = ViewBindings.findChildViewById(rootView, id);
      if (itemStyleThree == null) {
        break missingId;
      }
      ItemLockStyleThreeBinding itemStyleThreeBinding = ItemLockStyleThreeBinding.bind(itemStyleThree);

      id = com.uniapi.chatai.R.id.itemStyleTwo;
      View itemStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemStyleTwo == null) {
        break missingId;
      }
      ItemLockStyleTwoBinding itemStyleTwoBinding = ItemLockStyleTwoBinding.bind(itemStyleTwo);

      id = com.uniapi.chatai.R.id.openApp;
      TextView openApp = ViewBindings.findChildViewById(rootView, id);
      if (openApp == null) {
        break missingId;
      }

      id = com.uniapi.chatai.R.id.timeDay;
      TextView timeDay = ViewBindings.findChildViewById(rootView, id);
      if (timeDay == null) {
        break missingId;
      }

      id = com.uniapi.chatai.R.id.timeTitle;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast then needs rootView to be a
      // RelativeLayout, or a ClassCastException follows.
      return new AlertFullscreenBinding((RelativeLayout) rootView, bottom, close, itemStyleOneBinding,
          itemStyleThreeBinding, itemStyleTwoBinding, openApp, timeDay, timeTitle, top);
    }
    // For example, if bottom and close are found but itemStyleOne is not, id still holds
    // itemStyleOne's id here and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
