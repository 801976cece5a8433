/*
 * Binds the item_chat_node layout, a ConstraintLayout root with 28 required descendants ranging
 * from text and image views to containers, an animation view and the layout helpers Barrier, Group
 * and Guideline. inflate builds the tree, and bind resolves every child by id in alphabetical
 * order of id name, keeping the id of the current lookup in one variable. The first null result
 * aborts the whole bind and turns that id into the exception message. A returned binding therefore
 * always holds all 28 views plus the root, each in a final field.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.uniapi.chatai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatNodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aiTyping;

  @NonNull
  public final LottieAnimationView animSpeaking;

  /**
   * A Barrier is a ConstraintLayout helper that places itself at the outermost edge of the views
   * it references; it is a View, so it is found by id like the others.
   */
  @NonNull
  public final Barrier chatNodeBarrier;

  @NonNull
  public final FrameLayout chatNodeSelected;

  /**
   * Typed as plain View, so whatever view class the layout puts under this id is accepted.
   */
  @NonNull
  public final View chatNodeTopGuide;

  @NonNull
  public final AppCompatImageView copyPromp;

  @NonNull
  public final AppCompatImageView copyRes;

  @NonNull
  public final TextView errorTextView;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to every view it references,
   * so hiding it hides those views together.
   */
  @NonNull
  public final Group groupUser;

  /**
   * Guidelines are invisible positioning helpers; the binding only exposes them and does not set
   * their position.
   */
  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final LinearLayout llActionRes;

  @NonNull
  public final LinearLayout llResponse;

  @NonNull
  public final TextView moderationTextView;

  @NonNull
  public final AppCompatImageView nodeMenuButton;

  @NonNull
  public final RelativeLayout promptHolder;

  /**
   * The layout holds both an editable and a plain text view for the prompt, and bind fails if
   * either is absent.
   */
  @NonNull
  public final TextInputEditText promptTextEdit;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final LinearLayout responseHolder;

  /**
   * Two circular image views under separate ids; bind requires both.
   */
  @NonNull
  public final CircleImageView responseProfileIcon;

  @NonNull
  public final CircleImageView responseProfileIconUser;

  @NonNull
  public final AppCompatTextView responseTextView;

  @NonNull
  public final AppCompatImageView sharePromp;

  @NonNull
  public final AppCompatImageView shareRes;

  /**
   * time, timePromp and timeRes are three separate text views, each with its own id and each
   * required.
   */
  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timePromp;

  @NonNull
  public final AppCompatTextView timeRes;

  @NonNull
  public final AppCompatImageView volume;

  /**
   * Parameters follow the same alphabetical order as the fields and lookups; several share a type,
   * such as copyPromp and copyRes, so swapping two of them compiles but binds the wrong views.
   */
  public ItemChatNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiTyping, @NonNull LottieAnimationView animSpeaking,
      @NonNull Barrier chatNodeBarrier, @NonNull FrameLayout chatNodeSelected,
      @NonNull View chatNodeTopGuide, @NonNull AppCompatImageView copyPromp,
      @NonNull AppCompatImageView copyRes, @NonNull TextView errorTextView,
      @NonNull Group groupUser, @NonNull Guideline guideline10, @NonNull Guideline guideline90,
      @NonNull LinearLayout llActionRes, @NonNull LinearLayout llResponse,
      @NonNull TextView moderationTextView, @NonNull AppCompatImageView nodeMenuButton,
      @NonNull RelativeLayout promptHolder, @NonNull TextInputEditText promptTextEdit,
      @NonNull TextView promptTextView, @NonNull LinearLayout responseHolder,
      @NonNull CircleImageView responseProfileIcon, @NonNull CircleImageView responseProfileIconUser,
      @NonNull AppCompatTextView responseTextView, @NonNull AppCompatImageView sharePromp,
      @NonNull AppCompatImageView shareRes, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView timePromp, @NonNull AppCompatTextView timeRes,
      @NonNull AppCompatImageView volume) {
    this.rootView = rootView;
    this.aiTyping = aiTyping;
    this.animSpeaking = animSpeaking;
    this.chatNodeBarrier = chatNodeBarrier;
    this.chatNodeSelected = chatNodeSelected;
    this.chatNodeTopGuide = chatNodeTopGuide;
    this.copyPromp = copyPromp;
    this.copyRes = copyRes;
    this.errorTextView = errorTextView;
    this.groupUser = groupUser;
    this.guideline10 = guideline10;
    this.guideline90 = guideline90;
    this.llActionRes = llActionRes;
    this.llResponse = llResponse;
    this.moderationTextView = moderationTextView;
    this.nodeMenuButton = nodeMenuButton;
    this.promptHolder = promptHolder;
    this.promptTextEdit = promptTextEdit;
    this.promptTextView = promptTextView;
    this.responseHolder = responseHolder;
    this.responseProfileIcon = responseProfileIcon;
    this.responseProfileIconUser = responseProfileIconUser;
    this.responseTextView = responseTextView;
    this.sharePromp = sharePromp;
    this.shareRes = shareRes;
    this.time = time;
    this.timePromp = timePromp;
    this.timeRes = timeRes;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // just after, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_chat_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNodeBinding bind(@NonNull View rootView) {
    // Each lookup first writes its id here; when a lookup returns null, the break leaves the block
    // with this variable still naming the failed view.
    int id;
    missingId: {
      id = R.id.ai_typing;
      // findChildViewById is generic, so the assignment casts its result; a view of another class
      // under this id throws ClassCastException here rather than breaking out.
      LinearLayout aiTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiTyping == null) {
        break missingId;
      }

      // From here on every lookup repeats the same three steps: set id, find, break on null.
      // Example: if anim_speaking is absent, aiTyping was already found but is discarded, and the
      // exception names anim_speaking.
      id = R.id.anim_speaking;
      LottieAnimationView animSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (animSpeaking == null) {
        break missingId;
      }

      id = R.id.chat_node_barrier;
      Barrier chatNodeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeBarrier == null) {
        break missingId;
      }

      id = R.id.chat_node_selected;
      FrameLayout chatNodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeSelected == null) {
        break missingId;
      }

      id = R.id.chat_node_top_guide;
      View chatNodeTopGuide = ViewBindings.findChildViewById(rootView, id);
      if (chatNodeTopGuide == null) {
        break missingId;
      }

      id = R.id.copy_promp;
      AppCompatImageView copyPromp = ViewBindings.findChildViewById(rootView, id);
      if (copyPromp == null) {
        break missingId;
      }

      id = R.id.copy_res;
      AppCompatImageView copyRes = ViewBindings.findChildViewById(rootView, id);
      if (copyRes == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.group_user;
      // A missing helper counts the same as a missing visible view: the whole bind fails.
      Group groupUser = ViewBindings.findChildViewById(rootView, id);
      if (groupUser == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.ll_action_res;
      LinearLayout llActionRes = ViewBindings.findChildViewById(rootView, id);
      if (llActionRes == null) {
        break missingId;
      }

      id = R.id.ll_response;
      LinearLayout llResponse = ViewBindings.findChildViewById(rootView, id);
      if (llResponse == null) {
        break missingId;
      }

      id = R.id.moderation_text_view;
      TextView moderationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moderationTextView == null) {
        break missingId;
      }

      id = R.id.node_menu_button;
      AppCompatImageView nodeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (nodeMenuButton == null) {
        break missingId;
      }

      id = R.id.prompt_holder;
      RelativeLayout promptHolder = ViewBindings.findChildViewById(rootView, id);
      if (promptHolder == null) {
        break missingId;
      }

      // If the layout had prompt_text_view but not prompt_text_edit, the lookups stop here, so the
      // message names prompt_text_edit even though later lookups would have succeeded.
      id = R.id.prompt_text_edit;
      TextInputEditText promptTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (promptTextEdit == null) {
        break missingId;
      }

      id = R.id.prompt_text_view;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      id = R.id.response_holder;
      LinearLayout responseHolder = ViewBindings.findChildViewById(rootView, id);
      if (responseHolder == null) {
        break missingId;
      }

      id = R.id.response_profile_icon;
      CircleImageView responseProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIcon == null) {
        break missingId;
      }

      id = R.id.response_profile_icon_user;
      CircleImageView responseProfileIconUser = ViewBindings.findChildViewById(rootView, id);
      if (responseProfileIconUser == null) {
        break missingId;
      }

      id = R.id.response_text_view;
      AppCompatTextView responseTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextView == null) {
        break missingId;
      }

      id = R.id.share_promp;
      AppCompatImageView sharePromp = ViewBindings.findChildViewById(rootView, id);
      if (sharePromp == null) {
        break missingId;
      }

      id = R.id.share_res;
      AppCompatImageView shareRes = ViewBindings.findChildViewById(rootView, id);
      if (shareRes == null) {
        break missingId;
      }

      id = com.vungle.ads.R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_promp;
      AppCompatTextView timePromp = ViewBindings.findChildViewById(rootView, id);
      if (timePromp == null) {
        break missingId;
      }

      id = R.id.time_res;
      AppCompatTextView timeRes = ViewBindings.findChildViewById(rootView, id);
      if (timeRes == null) {
        break missingId;
      }

      // Last of the 28 lookups; passing this check means every required view was found.
      id = R.id.volume;
      AppCompatImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all lookups have already succeeded.
      return new ItemChatNodeBinding((ConstraintLayout) rootView, aiTyping, animSpeaking,
          chatNodeBarrier, chatNodeSelected, chatNodeTopGuide, copyPromp, copyRes, errorTextView,
          groupUser, guideline10, guideline90, llActionRes, llResponse, moderationTextView,
          nodeMenuButton, promptHolder, promptTextEdit, promptTextView, responseHolder,
          responseProfileIcon, responseProfileIconUser, responseTextView, sharePromp, shareRes,
          time, timePromp, timeRes, volume);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in id/volume
    // when only the last lookup failed, so the failing view is clear from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the message built above, so code
    // that handles binding errors has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
