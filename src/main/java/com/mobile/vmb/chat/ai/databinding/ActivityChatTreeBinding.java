/*
 * Binds the chat tree layout, a RelativeLayout root with one button and one RecyclerView, to typed
 * fields. inflate builds the layout and passes the root to bind. bind looks up both children and
 * throws with the missing id's resource name if either is absent; the constructor only stores the
 * references.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class ActivityChatTreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the btn_chat id.
   */
  @NonNull
  public final AppCompatButton chatButton;

  @NonNull
  public final RecyclerView chatRecycler;

  public ActivityChatTreeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton chatButton, @NonNull RecyclerView chatRecycler) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.chatRecycler = chatRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while false keeps the root detached until the
    // optional addView.
    View root = inflater.inflate(R.layout.activity_chat_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // btn_chat is checked before rcv_chat, so if both are missing, only btn_chat is named in the
    // error.
    missingId: {
      id = R.id.btn_chat;
      AppCompatButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView chatRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityChatTreeBinding((RelativeLayout) rootView, chatButton, chatRecycler);
    }
    // id still holds the lookup that broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
