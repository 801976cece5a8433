/*
 * Stateless singleton no-argument callback whose invoke body is empty, doing nothing.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

object ResizeAnimatorStart : () -> Unit {
    override fun invoke() {
    }
}
