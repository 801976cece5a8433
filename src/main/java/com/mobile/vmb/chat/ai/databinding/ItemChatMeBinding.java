/*
 * Binds the item_chat_me layout, which carries the same three children as the bot message item.
 * inflate builds the tree, and bind searches the root for the avatar, the horizontal scroll and
 * the response text by id. The result either holds all three beside the root, or an exception
 * names the first absent one.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatMeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final HorizontalScrollView responseHorizontalScroll;

  @NonNull
  public final AppCompatTextView responseTextView;

  public ItemChatMeBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull HorizontalScrollView responseHorizontalScroll,
      @NonNull AppCompatTextView responseTextView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.responseHorizontalScroll = responseHorizontalScroll;
    this.responseTextView = responseTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout id differs from the bot item's inflate; the views found by bind use the same
    // ids, so both bindings expose the same field names.
    View root = inflater.inflate(R.layout.item_chat_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.response_horizontal_scroll;
      HorizontalScrollView responseHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (responseHorizontalScroll == null) {
        break missingId;
      }

      // If only the response text is missing, the avatar and scroll were already found but are
      // dropped, and the message ends in id/response_text_view.
      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      return new ItemChatMeBinding((RelativeLayout) rootView, avatar, responseHorizontalScroll,
          responseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
