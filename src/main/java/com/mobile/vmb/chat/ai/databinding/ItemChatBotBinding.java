/*
 * Binds the chat bot message item layout: inflate creates the view tree and passes the root to
 * bind, which looks up the avatar, the horizontal scroll and the response text in that order. It
 * returns a holder with all three, or throws naming the first one missing. The holder exposes only
 * final fields, so a binding never changes which views it points at.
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

public final class ItemChatBotBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final HorizontalScrollView responseHorizontalScroll;

  @NonNull
  public final AppCompatTextView responseTextView;

  public ItemChatBotBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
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
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBotBinding bind(@NonNull View rootView) {
    // One int is reused for every lookup so that, on failure, it holds the id of the lookup that
    // returned null.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Checked only after the avatar was found; if both were missing, the error names the avatar
      // because the block is left at the first failure.
      id = R.id.response_horizontal_scroll;
      HorizontalScrollView responseHorizontalScroll = ViewBindings.findChildViewById(rootView, id);
      if (responseHorizontalScroll == null) {
        break missingId;
      }

      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs the root to be a RelativeLayout.
      return new ItemChatBotBinding((RelativeLayout) rootView, avatar, responseHorizontalScroll,
          responseTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
