package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Function0Callback
import unnamed.UnitValue

internal class DeleteNodesCompletionHandler(
    private val onComplete: Function0Callback<UnitValue>
) {
    /**
     * Runs on normal completion and on failure alike, so onComplete always fires.
     */
    operator fun invoke(collector: FlowCollector<UnitValue>, e: Throwable?) {
        println("LOLLLLL onCompletion")
        onComplete.invoke()
    }
}
