/*
 * Gives typed access to the child views of the chat_node_header_item layout, whose root is a
 * ConstraintLayout. The two inflate methods inflate that layout detached, optionally add it to a
 * parent, and pass the root to bind; bind also works on a view inflated elsewhere. It resolves
 * seven required children in a fixed order and constructs the binding only when all are present,
 * otherwise throwing with the resource name of the first missing id.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.chatai.R;

public final class ChatNodeHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout chatNodeSelected;

  @NonNull
  public final AppCompatImageButton editSystemMessageCancelButton;

  @NonNull
  public final AppCompatImageButton editSystemMessageSubmitButton;

  @NonNull
  public final LinearLayout promptHolder;

  /**
   * This is a second ConstraintLayout, distinct from rootView: findChildViewById searches only
   * beneath the given root, so the root itself can never satisfy this id.
   */
  @NonNull
  public final ConstraintLayout systemMessageButtons;

  @NonNull
  public final TextInputEditText systemMessageEditText;

  /**
   * Declared as ImageButton while the two buttons above are AppCompatImageButton; the view under
   * this id must be assignable to the declared type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageButton systemMessageInsertPromptButton;

  public ChatNodeHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chatNodeSelected,
      @NonNull AppCompatImageButton editSystemMessageCancelButton,
      @NonNull AppCompatImageButton editSystemMessageSubmitButton,
      @NonNull LinearLayout promptHolder, @NonNull ConstraintLayout systemMessageButtons,
      @NonNull TextInputEditText systemMessageEditText,
      @NonNull ImageButton systemMessageInsertPromptButton) {
    this.rootView = rootView;
    this.chatNodeSelected = chatNodeSelected;
    this.editSystemMessageCancelButton = editSystemMessageCancelButton;
    this.editSystemMessageSubmitButton = editSystemMessageSubmitButton;
    this.promptHolder = promptHolder;
    this.systemMessageButtons = systemMessageButtons;
    this.systemMessageEditText = systemMessageEditText;
    this.systemMessageInsertPromptButton = systemMessageInsertPromptButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNodeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
    // requires; attaching, if asked for, is done next by hand.
    View root = inflater.inflate(R.layout.chat_node_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNodeHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // If rootView is not a ViewGroup, every findChildViewById call returns null, so the first
    // check already breaks and the message names chat_node_selected.
    missingId: {
      id = R.id.chat_node_selected;
      FrameLayout chatNodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeSelected == null) {
        break missingId;
      }

      id = R.id.edit_system_message_cancel_button;
      AppCompatImageButton editSystemMessageCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (editSystemMessageCancelButton == null) {
        break missingId;
      }

      id = R.id.edit_system_message_submit_button;
      AppCompatImageButton editSystemMessageSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (editSystemMessageSubmitButton == null) {
        break missingId;
      }

      id = R.id.prompt_holder;
      LinearLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
      if (promptHolder == null) {
        break missingId;
      }

      id = R.id.system_message_buttons;
      ConstraintLayout systemMessageButtons = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageButtons == null) {
        break missingId;
      }

      id = R.id.system_message_edit_text;
      TextInputEditText systemMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageEditText == null) {
        break missingId;
      }

      id = R.id.system_message_insert_prompt_button;
      ImageButton systemMessageInsertPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageInsertPromptButton == null) {
        break missingId;
      }

      // Reached only once all seven views exist; rootView must be a ConstraintLayout for this cast
      // to succeed.
      return new ChatNodeHeaderItemBinding((ConstraintLayout) rootView, chatNodeSelected,
          editSystemMessageCancelButton, editSystemMessageSubmitButton, promptHolder,
          systemMessageButtons, systemMessageEditText, systemMessageInsertPromptButton);
    }
    // Reached only through a break, so id is the one that failed; getResourceName throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
