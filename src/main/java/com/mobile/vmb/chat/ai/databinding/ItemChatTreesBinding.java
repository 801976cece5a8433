/*
 * Binds the item_chat_trees layout, whose root is a SwipeRevealLayout, to typed references for its
 * child views. inflate creates the view tree and hands it to bind, and bind can also be called on
 * an existing tree. bind finds eight children by id in a fixed order and uses the root itself for
 * the swipeRevealLayout field. It then builds the binding, or throws naming the first id it could
 * not find.
 */
package com.mobile.vmb.chat.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.vmb.chat.ai.ui.components.swipereveal.SwipeRevealLayout;
import com.uniapi.chatai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatTreesBinding implements ViewBinding {
    @NonNull
    public final SwipeRevealLayout rootView;

    @NonNull
    public final FrameLayout chatTreeBody;

    @NonNull
    public final LinearLayout chatTreeButtons;

    @NonNull
    public final TextView cardBackground;

    @NonNull
    public final CircleImageView modelIcon;

    @NonNull
    public final TextView settingsText;

    /**
     * Always the same object as rootView, because bind fills both fields from the single root view
     * it receives.
     */
    @NonNull
    public final SwipeRevealLayout swipeRevealLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final Button editButton;

    public ItemChatTreesBinding(@NonNull SwipeRevealLayout rootView,
            @NonNull FrameLayout chatTreeBody, @NonNull LinearLayout chatTreeButtons,
            @NonNull TextView cardBackground, @NonNull CircleImageView modelIcon,
            @NonNull TextView settingsText, @NonNull SwipeRevealLayout swipeRevealLayout,
            @NonNull TextView titleText, @NonNull Button deleteButton, @NonNull Button editButton) {
        this.rootView = rootView;
        this.chatTreeBody = chatTreeBody;
        this.chatTreeButtons = chatTreeButtons;
        this.cardBackground = cardBackground;
        this.modelIcon = modelIcon;
        this.settingsText = settingsText;
        this.swipeRevealLayout = swipeRevealLayout;
        this.titleText = titleText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
    }

    @Override
    @NonNull
    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatTreesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned SwipeRevealLayout is detached
        // and its root layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatTreesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated root is returned, and any attachment
        // happens on the next lines. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_chat_trees, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatTreesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each failed lookup leaves this block with id still set to the id that failed. The code
        // after the block reports that id.
        missingId: {
            id = R.id.chat_tree_body;
            FrameLayout chatTreeBody = ViewBindings.findChildViewById(rootView, id);
            if (chatTreeBody == null) {
                break missingId;
            }

            id = R.id.chat_tree_buttons;
            LinearLayout chatTreeButtons = ViewBindings.findChildViewById(rootView, id);
            if (chatTreeButtons == null) {
                break missingId;
            }

            id = R.id.chat_tree_card_background;
            TextView cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            id = R.id.chat_tree_model_icon;
            CircleImageView modelIcon = ViewBindings.findChildViewById(rootView, id);
            if (modelIcon == null) {
                break missingId;
            }

            id = R.id.chat_tree_settings_text;
            TextView settingsText = ViewBindings.findChildViewById(rootView, id);
            if (settingsText == null) {
                break missingId;
            }

            // This is not a lookup, so id is not updated. The root is cast directly, and if it is
            // not a SwipeRevealLayout, ClassCastException is thrown here, before titleText,
            // deleteButton and editButton are checked. A missing one of those views would then not
            // be reported.
            SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) rootView;

            id = R.id.chat_tree_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.delete_tree_button;
            Button deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.edit_tree_button;
            Button editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded and the root cast passed. The same
            // root reference is passed twice, once as rootView and once as swipeRevealLayout.
            return new ItemChatTreesBinding((SwipeRevealLayout) rootView, chatTreeBody,
                    chatTreeButtons, cardBackground, modelIcon, settingsText, swipeRevealLayout,
                    titleText, deleteButton, editButton);
        }
        // Converts the last recorded id into its full resource name for the message. The error is
        // raised as a NullPointerException rather than a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
