package com.mobile.vmb.chat.ai.ui.viewmodel


internal object DeleteNodesSubscriber : (Unit) -> Unit {
    /**
     * Logs and passes Unit through unchanged.
     */
    override fun invoke(it: Unit): Unit {
        println("LOLLLLL subscribe")
        return Unit
    }
}
