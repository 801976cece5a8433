package com.mobile.vmb.chat.ai.utils

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Made with the application context, so no caller's activity is kept with it.
 */
private var currentToast: Toast? = null

fun getCurrentToast(): Toast? {
    return currentToast
}

fun setCurrentToast(toast: Toast?) {
    currentToast = toast
}

// Reuses a single Toast so that consecutive messages replace each other
fun showMessage(context: Context, message: String) {
    // Toasts are created and shown on the main thread, so callers can use any thread.
    CoroutineScope(Dispatchers.Main).launch {
        if (getCurrentToast() == null) {
            setCurrentToast(Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT))
        } else {
            getCurrentToast()?.setText(message)
        }
        getCurrentToast()?.show()
    }
}
