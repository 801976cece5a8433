/*
 * Creates a fresh ShareAdapter each time it is invoked.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import unnamed.Function0Callback

object ShareAdapterFactory : Function0Callback<ShareAdapter> {
    override fun invoke(): ShareAdapter = ShareAdapter()
}
