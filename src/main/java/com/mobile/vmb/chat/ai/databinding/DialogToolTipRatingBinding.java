/*
 * Turns the dialog_tool_tip_rating layout into an object with typed view fields. inflate builds
 * the view tree from the resource and passes the root to bind. bind looks up eight children in a
 * fixed order and builds the binding. The first ID that is not found raises a NullPointerException
 * naming it, so every field of a returned binding refers to a real view. The set of views overlaps
 * the rating dialog's, and here the root is also a RelativeLayout.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;
import com.willy.ratingbar.RotationRatingBar;

public final class DialogToolTipRatingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctrlRate;

  @NonNull
  public final AppCompatTextView exportChatHistory;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatImageView icGiftVip;

  @NonNull
  public final AppCompatTextView pleaseRateText;

  @NonNull
  public final RotationRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView youHaveRunOut;

  /**
   * Takes the root followed by the eight children in the order bind finds them, and assigns them
   * without checks.
   */
  public DialogToolTipRatingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctrlRate, @NonNull AppCompatTextView exportChatHistory,
      @NonNull AppCompatImageView hand, @NonNull AppCompatImageView icGiftVip,
      @NonNull AppCompatTextView pleaseRateText, @NonNull RotationRatingBar ratingBar,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView youHaveRunOut) {
    this.rootView = rootView;
    this.ctrlRate = ctrlRate;
    this.exportChatHistory = exportChatHistory;
    this.hand = hand;
    this.icGiftVip = icGiftVip;
    this.pleaseRateText = pleaseRateText;
    this.ratingBar = ratingBar;
    this.rlContainer = rlContainer;
    this.youHaveRunOut = youHaveRunOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolTipRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolTipRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same tree as attaching during
    // inflation, but keeps the returned view as the layout root. Passing true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_tool_tip_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolTipRatingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path. A full pass ends
    // in the return inside it.
    missingId: {
      id = R.id.ctrl_rate;
      ConstraintLayout ctrlRate = ViewBindings.findChildViewById(rootView, id);
      if (ctrlRate == null) {
        break missingId;
      }

      id = R.id.export_chat_history;
      AppCompatTextView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (exportChatHistory == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.ic_gift_vip;
      AppCompatImageView icGiftVip = ViewBindings.findChildViewById(rootView, id);
      if (icGiftVip == null) {
        break missingId;
      }

      // The field pleaseRateText is bound to the long ID
      // please_rate_the_number_of_stars_you_would_like_to_for_the_app; a layout rename must match
      // that exact ID.
      id = R.id.please_rate_the_number_of_stars_you_would_like_to_for_the_app;
      AppCompatTextView pleaseRateText = ViewBindings.findChildViewById(rootView, id);
      if (pleaseRateText == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RotationRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.you_have_run_out;
      AppCompatTextView youHaveRunOut = ViewBindings.findChildViewById(rootView, id);
      if (youHaveRunOut == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogToolTipRatingBinding((RelativeLayout) rootView, ctrlRate, exportChatHistory,
          hand, icGiftVip, pleaseRateText, ratingBar, rlContainer, youHaveRunOut);
    }
    // id still holds the last ID tried, which is the first one missing, and that ID's full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
