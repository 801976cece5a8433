package com.mobile.vmb.chat.ai.utils.pref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Resumes immediately with the caller's own coroutine context.
suspend fun currentContext(): CoroutineContext = suspendCoroutine { continuation ->
    continuation.resume(continuation.context)
}

// Runs the task on the IO dispatcher and awaits its result in the caller's context.
inline suspend fun <T> runSuspended(
    crossinline task: () -> T
): T = withContext(
    currentContext()
) {
    // The task runs on an IO thread and await suspends the caller until it finishes, rethrowing
    // anything the task throws.
    async(Dispatchers.IO) {
        task()
    }.await()
}
