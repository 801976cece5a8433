/*
 * Creates a fresh ShareHeaderAdapter each time it is invoked, with no arguments.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import unnamed.Function0Callback
import unnamed.ShareHeaderAdapter

object ShareHeaderAdapterFactory : Function0Callback<ShareHeaderAdapter> {
    override fun invoke(): ShareHeaderAdapter = ShareHeaderAdapter()
}
