/*
 * Binds the chat screen layout to typed fields, one for each of nineteen child views plus the
 * LinearLayout root. Callers use one of the inflate overloads, which build the layout and pass its
 * root to bind, or call bind directly on a view they already have. bind looks up every child by id
 * in a fixed order and only constructs the binding once all of them are found. If any lookup
 * fails, it throws a NullPointerException naming the resource of the first missing id. The
 * constructor itself only stores references, so bind or inflate is the way to get a checked
 * instance.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.uniapi.chatai.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to LinearLayout to fill it, and getRoot returns
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView aiIsTyping;

  @NonNull
  public final LinearLayout aiTyping;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout banner;

  /**
   * Filled from the get_vip id, so the field name differs from the layout id.
   */
  @NonNull
  public final AppCompatTextView getVipLabel;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final AppCompatTextView messCount;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatEditText promptInputEditText;

  @NonNull
  public final AppCompatImageView push;

  @NonNull
  public final RecyclerView rcvChat;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final RecyclerView simpleRecyclerView;

  /**
   * Looked up with an id from another package's R class rather than this app's R.
   */
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView voice;

  @NonNull
  public final AppCompatImageView voiceFirst;

  /**
   * Only stores the references; it performs no lookup or null check, so the missing-view checks
   * happen only in bind.
   */
  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView aiIsTyping,
      @NonNull LinearLayout aiTyping, @NonNull AppCompatImageView back,
      @NonNull FrameLayout banner, @NonNull AppCompatTextView getVipLabel,
      @NonNull AppCompatImageView gift, @NonNull ConstraintLayout inputContainer,
      @NonNull AppCompatImageView ivSend, @NonNull LinearLayout llVip,
      @NonNull AppCompatTextView messCount, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull AppCompatEditText promptInputEditText, @NonNull AppCompatImageView push,
      @NonNull RecyclerView rcvChat, @NonNull LinearLayout shareLayout,
      @NonNull RecyclerView simpleRecyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView voice, @NonNull AppCompatImageView voiceFirst) {
    this.rootView = rootView;
    this.aiIsTyping = aiIsTyping;
    this.aiTyping = aiTyping;
    this.back = back;
    this.banner = banner;
    this.getVipLabel = getVipLabel;
    this.gift = gift;
    this.inputContainer = inputContainer;
    this.ivSend = ivSend;
    this.llVip = llVip;
    this.messCount = messCount;
    this.progressIndicator = progressIndicator;
    this.promptInputEditText = promptInputEditText;
    this.push = push;
    this.rcvChat = rcvChat;
    this.shareLayout = shareLayout;
    this.simpleRecyclerView = simpleRecyclerView;
    this.title = title;
    this.voice = voice;
    this.voiceFirst = voiceFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached so the call returns the layout root itself; it is attached by addView only
    // when requested.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws for a missing view, the root stays
    // attached to parent even though inflate fails.
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; reaching
    // the return inside means all nineteen views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, the first missing one
      // in this sequence is the one reported.
      id = R.id.ai_is_typing;
      // The result type comes from the assignment, so a view of a different class at this id
      // raises ClassCastException here rather than returning null.
      AppCompatTextView aiIsTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiIsTyping == null) {
        break missingId;
      }

      id = R.id.ai_typing;
      LinearLayout aiTyping = ViewBindings.findChildViewById(rootView, id);
      if (aiTyping == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.get_vip;
      AppCompatTextView getVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (getVipLabel == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mess_count;
      AppCompatTextView messCount = ViewBindings.findChildViewById(rootView, id);
      if (messCount == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.prompt_input_edit_text;
      AppCompatEditText promptInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (promptInputEditText == null) {
        break missingId;
      }

      id = R.id.push;
      AppCompatImageView push = ViewBindings.findChildViewById(rootView, id);
      if (push == null) {
        break missingId;
      }

      id = R.id.rcv_chat;
      RecyclerView rcvChat = ViewBindings.findChildViewById(rootView, id);
      if (rcvChat == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.simple_recycler_view;
      RecyclerView simpleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleRecyclerView == null) {
        break missingId;
      }

      // This id is taken from another package's R class; the lookup uses whatever integer that
      // constant holds.
      id = com.vungle.ads.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.voice;
      AppCompatImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      id = R.id.voice_first;
      AppCompatImageView voiceFirst = ViewBindings.findChildViewById(rootView, id);
      if (voiceFirst == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException
      // here, after every lookup has already succeeded.
      return new ActivityChatBinding((LinearLayout) rootView, aiIsTyping, aiTyping, back, banner,
          getVipLabel, gift, inputContainer, ivSend, llVip, messCount, progressIndicator,
          promptInputEditText, push, rcvChat, shareLayout, simpleRecyclerView, title, voice,
          voiceFirst);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // missing back view appends its resource name, in package:type/entry form, to the message. The
    // local name does not clash with the label because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it propagates out of both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
