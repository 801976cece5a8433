/*
 * Launches block in this scope and hands any thrown Exception to catch, which prints it by
 * default.
 */
package com.mobile.vmb.chat.ai.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.tryLaunch(
    block: suspend () -> Unit,
    catch: ((Exception) -> Unit)? = { it.printStackTrace() },
) = launch {
    try {
        block()
    } catch (e: Exception) {
        catch?.invoke(e)
    }
}
