/*
 * Runs the decrement-and-write step on the IO dispatcher and, for each emitted file, flags a
 * session state change.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun ChatViewModel.onCountUpdated(it: Int) {

    flow {
        emitUpdatedCountFile(this, it)
    }.flowOn(Dispatchers.IO).subscribe(
        false,
        onNext = ::onCountFileWritten,
    )
}
