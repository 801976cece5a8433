/*
 * Turns the dialog_premium layout into an object with typed view fields. inflate builds the view
 * tree, optionally attaches it to a parent, and passes the root to bind. bind looks up ten
 * children in a fixed order and builds the binding from them. The lookups run from btn_buy to
 * title_premium, and the first ID that is missing ends the search with a NullPointerException
 * naming it. So every field of a returned binding refers to a real view inside the root
 * LinearLayout.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.uniapi.chatai.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnBuy;

  @NonNull
  public final AppCompatTextView btnPrivacy;

  @NonNull
  public final AppCompatTextView btnTermsOfUse;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView closeSecond;

  @NonNull
  public final AppCompatImageView icDiamond;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titlePremium;

  public DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnBuy,
      @NonNull AppCompatTextView btnPrivacy, @NonNull AppCompatTextView btnTermsOfUse,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView closeSecond,
      @NonNull AppCompatImageView icDiamond, @NonNull LinearLayout llPurchase,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titlePremium) {
    // Assigns the fields without any null checks; bind is what guarantees every argument is
    // non-null.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPrivacy = btnPrivacy;
    this.btnTermsOfUse = btnTermsOfUse;
    this.close = close;
    this.closeSecond = closeSecond;
    this.icDiamond = icDiamond;
    this.llPurchase = llPurchase;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titlePremium = titlePremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root keeps whatever layout parameters
    // the inflater gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means the returned root is
    // always the layout's own top view. With attachToParent true and a null parent, addView would
    // throw.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it, skips the constructor call, and leaves
    // id set to the view that was missing.
    missingId: {
      id = R.id.btn_buy;
      AppCompatTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      AppCompatTextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms_of_use;
      AppCompatTextView btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The field closeSecond is bound to the view whose ID is close1. A rename in the layout has
      // to keep this ID, or the lookup fails.
      id = R.id.close1;
      AppCompatImageView closeSecond = ViewBindings.findChildViewById(rootView, id);
      if (closeSecond == null) {
        break missingId;
      }

      id = R.id.ic_diamond;
      AppCompatImageView icDiamond = ViewBindings.findChildViewById(rootView, id);
      if (icDiamond == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      // The field recyclerView comes from the ID rcv, not from a name that matches the field.
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_premium;
      AppCompatTextView titlePremium = ViewBindings.findChildViewById(rootView, id);
      if (titlePremium == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast needs the layout's top element to be
      // a LinearLayout.
      return new DialogPremiumBinding((LinearLayout) rootView, btnBuy, btnPrivacy, btnTermsOfUse,
          close, closeSecond, icDiamond, llPurchase, recyclerView, title, titlePremium);
    }
    // For example, if ll_purchase were missing, id would still hold that ID here, and the message
    // would end with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
