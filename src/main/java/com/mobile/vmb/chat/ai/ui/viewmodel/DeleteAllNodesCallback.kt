package com.mobile.vmb.chat.ai.ui.viewmodel


internal object DeleteAllNodesCallback : (Unit) -> Unit {
    /**
     * Returns Unit for any input and does nothing else.
     */
    override fun invoke(it: Unit): Unit = Unit
}
