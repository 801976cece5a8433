/*
 * Stateless singleton no-argument callback; invoking it has no effect at all.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

object ResizeAnimatorEnd : () -> Unit {
    override fun invoke() {
    }
}
