/*
 * Renders every adapter position off screen. Each position is bound into a fresh ViewHolder
 * created by the adapter itself, so rows look as they do on screen, but the holders are never
 * attached to the recycler. Each row is measured at the recycler's width with unbounded height,
 * then the rows are drawn stacked onto a white ARGB_8888 bitmap. The callback runs synchronously,
 * with the bitmap and its total height, or with null and 0 when there is nothing to draw.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws every item of an adapter, not only the visible ones, one under the other into one tall
 * bitmap as wide as the recycler.
 */
object RecyclerBitmapUtils {

    @Suppress("UNCHECKED_CAST")
    fun captureRecyclerView(
        adapter: RecyclerView.Adapter<*>,
        recyclerView: RecyclerView,
        callback: (Bitmap?, Int) -> Unit
    ) {
        // The cast lets a holder from createViewHolder be passed back to onBindViewHolder of the
        // same adapter.
        val anyAdapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A recycler that has not been laid out yet has width 0, so the screen width is used
        // instead.
        val width = if (recyclerView.width > 0) recyclerView.width else recyclerView.resources.displayMetrics.widthPixels
        val views = ArrayList<View>()
        var totalHeight = 0
        for (position in 0 until anyAdapter.itemCount) {
            val holder = anyAdapter.createViewHolder(recyclerView, anyAdapter.getItemViewType(position))
            anyAdapter.onBindViewHolder(holder, position)
            val view = holder.itemView
            // An exact width with an unspecified height lets each row take its full content
            // height. With rows of 120 and 300 px, the bitmap is 420 px tall and the second row is
            // drawn at top 120.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            totalHeight += view.measuredHeight
            views.add(view)
        }
        // createBitmap rejects a height of 0, which an empty adapter or rows of zero height would
        // give.
        if (totalHeight <= 0) {
            callback(null, 0)
            return
        }
        // The bitmap takes 4 bytes per pixel: 1080 × 5000 px is about 21.6 MB.
        val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        var top = 0
        for (view in views) {
            // The translation is undone after each row, so every view draws from its own origin at
            // the running offset.
            canvas.save()
            canvas.translate(0f, top.toFloat())
            view.draw(canvas)
            canvas.restore()
            // After layout, height equals the measured height used for totalHeight.
            top += view.height
        }
        callback(bitmap, totalHeight)
    }
}
