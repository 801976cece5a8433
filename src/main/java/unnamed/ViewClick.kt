package unnamed

import android.view.View

/**
 * Click with debounce: a second click within 500 ms of the last handled one is ignored.
 */
fun View.setDebouncedOnClickListener(action: (View) -> Unit) {
    // Each call makes a new listener, so the 500 ms window belongs to that call.
    setOnClickListener(DebouncedClickListener<View>(500L, action))
}
