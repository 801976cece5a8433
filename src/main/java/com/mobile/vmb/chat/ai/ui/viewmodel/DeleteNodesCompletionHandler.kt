/*
 * Logs a line, then runs onComplete; the collector and the throwable e, null or not, are ignored.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Function0Callback

internal class DeleteNodesCompletionHandler(
    private val onComplete: Function0Callback<Unit>
) {
    operator fun invoke(collector: FlowCollector<Unit>, e: Throwable?) {
        println("LOLLLLL onCompletion")
        onComplete.invoke()
    }
}
