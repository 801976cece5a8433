/*
 * Passes the received count unchanged to the wrapped callback.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

internal class CountCallback(private val onDone: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        onDone(p1)
    }
}
