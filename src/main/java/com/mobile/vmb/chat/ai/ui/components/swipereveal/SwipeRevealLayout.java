package com.mobile.vmb.chat.ai.ui.components.swipereveal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of item_chat_trees: its first child (the buttons) lies under its second (the body), as a
 * swipe-reveal row shows itself while closed.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Only the XML constructor exists, so this layout is meant to be inflated, not built in code.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
