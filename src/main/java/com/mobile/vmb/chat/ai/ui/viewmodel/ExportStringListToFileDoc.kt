/*
 * Builds a plain-text transcript from chat nodes, writes it into a Word document in the cache
 * directory and emits the resulting File. The export loading indicator is shown on the main thread
 * before any work starts. Failures while building or writing the document are printed and turn
 * loading off. Errors thrown outside that block go to onExportFlowError.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.uniapi.chatai.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import org.apache.poi.xwpf.usermodel.XWPFDocument
import unnamed.AppContextHolder
import unnamed.formatWithPattern

internal fun ChatViewModel.exportStringListToFileDoc(
    itemChats: List<ChatNode>,
    type: String
) = flow<File> {
    withContext(Dispatchers.Main) {
        showExportLoading()
    }
    val plainText = StringBuilder("")
    plainText.append("AI Chat: ")
    // The header uses the first node's creation time, or the current time when the list is empty.
    plainText.append(formatWithPattern("EE, dd-MM-yyyy HH:mm:ss", itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()))
    plainText.append("\n${AppContextHolder.getTopActivity().getString(R.string.text_hello_chat)}")

    itemChats.forEach {
        // Only nodes with both a non-empty prompt and a non-empty response are written. Both lines
        // of a node carry that node's single createdAt time.
        if (!it.prompt.isNullOrEmpty() && it.response.isNullOrEmpty().not()) {
            plainText.append("\nYou: ")
            plainText.append(formatWithPattern("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time))
            plainText.append("\n")
            plainText.append(it.prompt)
            plainText.append("\n")
            plainText.append("AI Chat: ")
            plainText.append(formatWithPattern("EE, dd-MM-yyyy HH:mm:ss", it.createdAt.time))
            plainText.append("\n")
            plainText.append(it.response)
        }
    }

    // The millisecond timestamp keeps file names distinct. The type only sets the extension,
    // because XWPFDocument always writes the content.
    val filename = "Chat_${System.currentTimeMillis()}.$type"
    val sharedDir =
        File(context.cacheDir, "shared_files")
    if (!sharedDir.exists()) {
        // Create it.
        sharedDir.mkdirs()
    }

    val file = File(context.cacheDir, filename)
    try {
        val document = XWPFDocument()
        // create paragraph
        val paragraph = document.createParagraph()
        // create run
        val run = paragraph.createRun()

        // All lines go into one run, separated by breaks. For example, "A\nB" becomes setText("A",
        // 0), then addBreak, then setText("B").
        if (plainText.contains("\n")) {
            val paragraphs: List<String> = plainText.split("\n")
            run.setText(paragraphs[0], 0) // set first line into XWPFRun
            for (i in 1 until paragraphs.size) {
                // add break and insert new text
                run.addBreak()
                run.setText(paragraphs.get(i))
            }
        } else {
            run.setText(plainText.toString())
        }
        // The stream is closed whether or not the write succeeds.
        FileOutputStream(file).use { fileOutputStream ->
            document.write(fileOutputStream)
            fileOutputStream.flush()
        }
        emit(file)
    } catch (e: Exception) {
        // The exception is swallowed here, so the flow completes without emitting and the outer
        // catch is not reached.
        withContext(Dispatchers.Main) {
            exportLoadingOff()
        }
        e.printStackTrace()
    }
}.catch {
    onExportFlowError(it)
}
