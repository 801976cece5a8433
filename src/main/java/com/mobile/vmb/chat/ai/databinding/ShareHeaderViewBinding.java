package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

/**
 * Typed access to share_header_view, the header row of the exported chat list. The root must be a
 * LinearLayout; the share link is the view with id tv_download_link.
 */
public final class ShareHeaderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /** The store link text (id tv_download_link). */
  @NonNull
  public final AppCompatTextView shareLinkTextView;

  public ShareHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView shareLinkTextView) {
    this.rootView = rootView;
    this.shareLinkTextView = shareLinkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a RecyclerView adds the row itself.
    View root = inflater.inflate(R.layout.share_header_view, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor and reaches the throw with id naming tv_download_link.
    missingId: {
      id = R.id.tv_download_link;
      // Only descendants of rootView are searched; the root cannot itself be the link view.
      AppCompatTextView shareLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareLinkTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ShareHeaderViewBinding((LinearLayout) rootView, shareLinkTextView);
    }
    // id still holds the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the inflated layout lacks tv_download_link.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
