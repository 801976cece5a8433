/*
 * Ignores the written file and sets the session's stateChange flag to true.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File

internal fun onCountFileWritten(it: File) {
    val sm = SessionManager.getInstance()
    sm.stateChange.value = true
}
