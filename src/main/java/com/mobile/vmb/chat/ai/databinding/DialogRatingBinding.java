/*
 * Turns the dialog_rating layout into an object with typed view fields, including a
 * RotationRatingBar from the willy ratingbar library. inflate builds the view tree from the layout
 * resource, may attach it to a parent, and always passes the inflated root to bind. bind looks up
 * twelve children in a fixed order and gives them to the constructor. The first ID it cannot find
 * stops the process with a NullPointerException naming that ID. A returned binding therefore
 * always holds a RelativeLayout root and twelve non-null child views.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnYes;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView contentRate;

  @NonNull
  public final ConstraintLayout ctrlRate;

  @NonNull
  public final AppCompatTextView exportChatHistory;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatImageView icGiftVip;

  @NonNull
  public final AppCompatImageView icRateV2;

  @NonNull
  public final RotationRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView youHaveRunOut;

  /**
   * The constructor takes the thirteen views in the same order bind passes them. Adding or
   * removing a field means changing the constructor, the assignments and the call in bind
   * together.
   */
  public DialogRatingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnYes, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView contentRate, @NonNull ConstraintLayout ctrlRate,
      @NonNull AppCompatTextView exportChatHistory, @NonNull AppCompatImageView hand,
      @NonNull AppCompatImageView icGiftVip, @NonNull AppCompatImageView icRateV2,
      @NonNull RotationRatingBar ratingBar, @NonNull RelativeLayout rlContainer,
      @NonNull AppCompatTextView youHaveRunOut) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.close = close;
    this.contentRate = contentRate;
    this.ctrlRate = ctrlRate;
    this.exportChatHistory = exportChatHistory;
    this.hand = hand;
    this.icGiftVip = icGiftVip;
    this.icRateV2 = icRateV2;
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
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller places the returned
    // root itself, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching is done
    // separately so that bind sees the layout root. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the code after the block reports whichever lookup
    // failed first.
    missingId: {
      id = R.id.btn_no;
      LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_rate;
      AppCompatTextView contentRate = ViewBindings.findChildViewById(rootView, id);
      if (contentRate == null) {
        break missingId;
      }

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

      id = R.id.ic_rate_v2;
      AppCompatImageView icRateV2 = ViewBindings.findChildViewById(rootView, id);
      if (icRateV2 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is cast to RotationRatingBar at this
      // assignment. If the layout has another view type under this ID, it throws
      // ClassCastException instead of returning null.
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

      // Reached only when all twelve lookups found a view. The layout's top element must be a
      // RelativeLayout for this cast to succeed.
      return new DialogRatingBinding((RelativeLayout) rootView, btnNo, btnYes, close, contentRate,
          ctrlRate, exportChatHistory, hand, icGiftVip, icRateV2, ratingBar, rlContainer,
          youHaveRunOut);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which is more
    // readable in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
