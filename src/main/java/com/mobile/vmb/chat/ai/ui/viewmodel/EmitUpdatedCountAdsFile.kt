/*
 * Adds the configured ad reward to a count, writes the result as text to the session's cache file
 * and emits that file to the collector; a null config does nothing.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import java.io.File
import java.io.PrintWriter
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatViewModel.emitUpdatedCountAdsFile(
    collector: FlowCollector<File>,
    conf: ConfigApp?,
    it: Int,
) {
    if (conf != null) {
        var count = it

        var current = 0
        // Negative input restarts from numberMessCreate. For example, it = 3 with numberWatchAds 2
        // gives 5, and it = -1 with numberMessCreate 10 gives 12.
        if (count >= 0) {
            current = count + conf.numberWatchAds.toInt()
        } else {
            current = conf.numberMessCreate.toInt() + conf.numberWatchAds.toInt()
        }
        count = current

        val sm = SessionManager.getInstance()
        val counterFileName = sm.fileName
        val currentCountFile = File(context.cacheDir, counterFileName)

        if (!currentCountFile.exists()) {
            currentCountFile.createNewFile()
        }

        // PrintWriter truncates the file, so it holds only the latest count.
        val writer = PrintWriter(currentCountFile)
        writer.write(count.toString())
        writer.close()

        collector.emit(currentCountFile)
    }
}
