/*
 * Spends one unit from the count, rewrites the session's cache file and then emits it; the config
 * comes from the session, and a null one skips all work.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File
import java.io.PrintWriter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatViewModel.emitUpdatedCountFile(
    collector: FlowCollector<File>,
    it: Int,
) {
    val sm = SessionManager.getInstance()
    val conf = sm.config

    if (conf != null) {
        var count = it

        val fileName = sm.fileName
        val currentCountFile = File(context.cacheDir, fileName)

        // With no file yet, the passed count is ignored and numberMessCreate seeds it, so 5 is
        // written as 4.
        if (!currentCountFile.exists()) {
            count = conf.numberMessCreate.toInt()
        }

        // A count of zero or below is written unchanged.
        if (count > 0) {
            count--
        }

        if (!currentCountFile.exists()) {
            currentCountFile.createNewFile()
        }

        val writer = PrintWriter(currentCountFile)
        writer.write(count.toString())
        writer.close()

        collector.emit(currentCountFile)
    }
}
