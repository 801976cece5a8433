/*
 * When invoked, passes the string gathered in the shared reference to the completion callback.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlin.jvm.internal.Ref

private class ChatNodeTitleDone(private val onComplete: (String) -> Unit, private val data:Ref.ObjectRef<String>) : () -> Unit {
    override fun invoke() {
        onComplete(data.element)
    }

}
