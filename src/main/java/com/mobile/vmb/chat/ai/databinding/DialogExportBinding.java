/*
 * Binds the dialog_export layout so its image views and heading text can be used without lookups.
 * Inflation goes through bind, which checks five required children in a fixed order. It builds the
 * instance only if all of them are present, otherwise throwing with the first missing id's
 * resource name.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class DialogExportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three btn fields are AppCompatImageView, so each view under these ids must be that type,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnDocx;

  @NonNull
  public final AppCompatImageView btnPdf;

  @NonNull
  public final AppCompatImageView btnTxt;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView exportChatHistory;

  public DialogExportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnDocx,
      @NonNull AppCompatImageView btnPdf, @NonNull AppCompatImageView btnTxt,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView exportChatHistory) {
    this.rootView = rootView;
    this.btnDocx = btnDocx;
    this.btnPdf = btnPdf;
    this.btnTxt = btnTxt;
    this.close = close;
    this.exportChatHistory = exportChatHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; the parent, if
    // given, only shapes layout params here.
    View root = inflater.inflate(R.layout.dialog_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // For example, with btn_docx and btn_pdf present but btn_txt absent, id equals btn_txt's id
    // when the break runs and the remaining checks are skipped.
    missingId: {
      id = R.id.btn_docx;
      AppCompatImageView btnDocx = ViewBindings.findChildViewById(rootView, id);
      if (btnDocx == null) {
        break missingId;
      }

      id = R.id.btn_pdf;
      AppCompatImageView btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btn_txt;
      AppCompatImageView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.export_chat_history;
      AppCompatTextView exportChatHistory = ViewBindings.findChildViewById(rootView, id);
      if (exportChatHistory == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new DialogExportBinding((ConstraintLayout) rootView, btnDocx, btnPdf, btnTxt, close,
          exportChatHistory);
    }
    // id always holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
