/*
 * Turns the fragment_bot layout into an object with typed view fields. The root is a
 * NestedScrollView, and the children are an AdsNativeView, a ProgressBar and a NoneRecyclerView.
 * inflate builds the view tree and passes the root to bind. bind finds the three children in order
 * and stops at the first missing ID with a NullPointerException naming it.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.vmb.chat.ai.ui.features.widget.NoneRecyclerView;
import com.melnovio.mod.ad.natip.AdsNativeView;
import com.uniapi.chatai.R;

public final class FragmentBotBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AdsNativeView ads;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final NoneRecyclerView categoryRecyclerView;

  public FragmentBotBinding(@NonNull NestedScrollView rootView, @NonNull AdsNativeView ads,
      @NonNull ProgressBar loading, @NonNull NoneRecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.ads = ads;
    this.loading = loading;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the next step. A null
    // parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBotBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, and the code after the block uses it to
    // build the message.
    missingId: {
      id = R.id.ads;
      AdsNativeView ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The field categoryRecyclerView is bound to the ID rcv_category, not to a name that matches
      // the field.
      id = R.id.rcv_category;
      NoneRecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // Reached only after all three views are found; the top element of the layout must be a
      // NestedScrollView.
      return new FragmentBotBinding((NestedScrollView) rootView, ads, loading, categoryRecyclerView
          );
    }
    // Turns the failed ID into its full resource name, so the crash message says which of ads,
    // loading or rcv_category is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
