/*
 * Binds the main screen layout to typed fields: a LinearLayout root and twelve children, including
 * navigation images, message-count texts, a scroll container and a ViewPager2. The inflate
 * overloads build the layout and hand its root to bind. bind resolves each child by id in a fixed
 * order and only then constructs the binding. A missing child stops the lookups and raises a
 * NullPointerException carrying that id's resource name. The constructor just stores references,
 * so bind is where the checks happen.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.uniapi.chatai.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from btn_chat_now, but typed as a LinearLayout container, not a button widget.
   */
  @NonNull
  public final LinearLayout chatNowButton;

  /**
   * Filled from btn_next; prevButton below comes from btn_prev.
   */
  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatTextView freeMessagesLeft;

  @NonNull
  public final AppCompatImageView gift;

  @NonNull
  public final AppCompatTextView logo;

  @NonNull
  public final AppCompatTextView mess;

  @NonNull
  public final AppCompatTextView messGuide;

  @NonNull
  public final AppCompatImageView premium;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatImageView setting;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given; there are no null or type checks here, unlike bind.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatNowButton,
      @NonNull AppCompatImageView nextButton, @NonNull AppCompatImageView prevButton,
      @NonNull AppCompatTextView freeMessagesLeft, @NonNull AppCompatImageView gift,
      @NonNull AppCompatTextView logo, @NonNull AppCompatTextView mess,
      @NonNull AppCompatTextView messGuide, @NonNull AppCompatImageView premium,
      @NonNull NestedScrollView scroll, @NonNull AppCompatImageView setting,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chatNowButton = chatNowButton;
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.freeMessagesLeft = freeMessagesLeft;
    this.gift = gift;
    this.logo = logo;
    this.mess = mess;
    this.messGuide = messGuide;
    this.premium = premium;
    this.scroll = scroll;
    this.setting = setting;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params for the root, while false keeps it detached so the
    // root is returned; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so a missing child makes inflate throw while leaving the root
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view is reported by name.
    int id;
    // Each null lookup breaks to the error path after this block; the return inside is reached
    // only when all twelve children were found.
    missingId: {
      // The order here decides which id is reported; if both btn_next and mess are missing,
      // btn_next is named because it is checked first.
      id = R.id.btn_chat_now;
      // The target type comes from the assignment, so a view of the wrong class at this id throws
      // ClassCastException rather than yielding null.
      LinearLayout chatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.free_messages_left;
      AppCompatTextView freeMessagesLeft = ViewBindings.findChildViewById(rootView, id);
      if (freeMessagesLeft == null) {
        break missingId;
      }

      id = R.id.gift;
      AppCompatImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatTextView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mess;
      AppCompatTextView mess = ViewBindings.findChildViewById(rootView, id);
      if (mess == null) {
        break missingId;
      }

      id = R.id.mess_guide;
      AppCompatTextView messGuide = ViewBindings.findChildViewById(rootView, id);
      if (messGuide == null) {
        break missingId;
      }

      id = R.id.premium;
      AppCompatImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup; passing it means every required child exists.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException even though
      // all lookups succeeded.
      return new ActivityMainBinding((LinearLayout) rootView, chatNowButton, nextButton, prevButton,
          freeMessagesLeft, gift, logo, mess, messGuide, premium, scroll, setting, viewPager);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/entry name
    // for the message; the local variable can share the label's name because labels are a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes out through both inflate overloads to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
