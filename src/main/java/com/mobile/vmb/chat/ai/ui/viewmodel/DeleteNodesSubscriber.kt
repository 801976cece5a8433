package com.mobile.vmb.chat.ai.ui.viewmodel

import unnamed.OnValueCallback

internal object DeleteNodesSubscriber : OnValueCallback<Unit, Unit> {
    /**
     * Logs and passes Unit through unchanged.
     */
    override fun invoke(it: Unit): Unit {
        println("LOLLLLL subscribe")
        return Unit
    }
}
