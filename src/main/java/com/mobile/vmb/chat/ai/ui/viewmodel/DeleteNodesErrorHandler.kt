/*
 * Prints a fixed line; the collector and the throwable are both ignored.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteNodesErrorHandler {
    operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        println("LOLLLLL catch")
    }
}
