package com.mobile.vmb.chat.ai.ui.viewmodel

import unnamed.OnValueCallback

internal object DeleteAllNodesCallback : OnValueCallback<Unit, Unit> {
    /**
     * Returns Unit for any input and does nothing else.
     */
    override fun invoke(it: Unit): Unit = Unit
}
