package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import kotlinx.coroutines.flow.flow

/**
 * Emits -1 when the file is missing, 0 when its first line is empty or not an integer, else that
 * number; e.g. "12" gives 12.
 */
internal fun ChatViewModel.countFlow() = flow {
    val fileName = SessionManager.getInstance().fileName
    // Create a File instance for the file in the cache directory
    val cacheFile = File(context.cacheDir, fileName)

    // Check if the file exists in the cache directory
    if (cacheFile.exists()) {
        // If the file exists, read its first line
        val contents = BufferedReader(FileReader(cacheFile)).use { it.readLine() }
        emit( contents?.toIntOrNull() ?: 0)
    } else {
        emit(-1)
    }
}
