/*
 * Gives a RecyclerView that never scrolls or consumes touches itself, for use as a fixed display
 * list.
 */
package com.mobile.vmb.chat.ai.ui.features.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView bỏ qua mọi sự kiện chạm.
 */
class NoneRecyclerView : RecyclerView {

    /**
     * The non-null assertion throws if a null context is passed.
     */
    constructor(context: Context?): super(context!!)
    constructor(context: Context?, attrs: AttributeSet?): super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int): super(context!!, attrs, defStyle)

    /**
     * Returning false here and in onTouchEvent leaves touches to the child views and nothing
     * reaches scrolling.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
