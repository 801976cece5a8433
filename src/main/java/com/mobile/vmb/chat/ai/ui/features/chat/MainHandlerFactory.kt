/*
 * Supplies a new Handler bound to the main looper on each invocation.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.os.Handler
import android.os.Looper
import unnamed.Function0Callback

object MainHandlerFactory : Function0Callback<Handler> {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
