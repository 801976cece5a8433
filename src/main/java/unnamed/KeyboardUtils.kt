package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Soft keyboard helpers.
 */
object KeyboardUtils {

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, a detached view stands in. Its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The keyboard counts as shown when it covers more than 15% of the window's root view.
     */
    @JvmStatic
    fun isKeyboardShowing(activity: Activity): Boolean {
        // With a 2,400 px root, a keyboard over 360 px counts as shown.
        return keyboardHeight(activity.window) > activity.window.decorView.rootView.height * 0.15
    }

    /**
     * Reports the keyboard height in px on every layout pass of the window; 0 means hidden.
     */
    @JvmStatic
    fun setKeyboardHeightListener(window: Window, listener: (Int) -> Unit) {
        // Fires on every layout pass, so the same height can be reported many times.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val height = keyboardHeight(window)
            listener(if (height > window.decorView.rootView.height * 0.15) height else 0)
        })
    }

    private fun keyboardHeight(window: Window): Int {
        val root = window.decorView.rootView
        val rect = Rect()
        root.getWindowVisibleDisplayFrame(rect)
        // Root 2,400 px with the visible frame ending at 1,500 gives 900. A negative gap becomes
        // 0.
        return (root.height - rect.bottom).coerceAtLeast(0)
    }
}
