package unnamed

import android.view.View

// Click listener that ignores clicks arriving within intervalMillis of the last handled one.
class DebouncedClickListener<T : View>(
    private val intervalMillis: Long, // minimum time between handled clicks in milliseconds
    private var action: ((T) -> Unit)?
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click pass.
     */
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict, so a click exactly intervalMillis later is ignored. Ignored
        // clicks do not move lastClickTime.
        if (currentTime - lastClickTime > intervalMillis) {
            action?.invoke(v as T)
            lastClickTime = currentTime
        }
    }
}
