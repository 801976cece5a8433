/*
 * Builds a plain-text transcript of a chat list and emits the written file to the collector.
 * Loading is switched on first, then the content starts with a header timed from the first chat,
 * or from now if the list is empty, and a greeting string, followed by four lines for each
 * complete chat. The lines go into a cache file named from the current time and the given
 * extension; on IOException loading is cleared and nothing is emitted.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.uniapi.chatai.R
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppContextHolder
import unnamed.formatWithPattern

/**
 * Xuất danh sách tin nhắn thành một file text và emit về đây
 *
 */
internal suspend fun FlowCollector<File>.emitExportFile(
    viewModel: ChatViewModel,
    itemChats: List<ChatNode>,
    type: String
) {
    withContext(Dispatchers.Main) { viewModel.showExportLoading() }

    val outputContent = arrayListOf<String>()
    outputContent.add(
        "AI Chat: ${
            formatWithPattern(
                "EE, dd-MM-yyyy HH:mm:ss",
                itemChats.firstOrNull()?.createdAt?.time ?: System.currentTimeMillis()
            )
        }"
    )
    outputContent.add(AppContextHolder.getTopActivity().getString(R.string.text_hello_chat))

    val result = itemChats.map { chat ->
        val chatLines = arrayListOf<String>()
        // Chats lacking a prompt or a response add an empty list, so flatten drops them; three
        // chats with one empty response give six lines.
        if (!chat.prompt.isNullOrEmpty() && !chat.response.isNullOrEmpty()) {
            chatLines.add(
                "You: ${
                    formatWithPattern(
                        "EE, dd-MM-yyyy HH:mm:ss",
                        chat.createdAt.time
                    )
                }"
            )
            chatLines.add(chat.prompt)
            chatLines.add(
                "AI Chat: ${
                    formatWithPattern(
                        "EE, dd-MM-yyyy HH:mm:ss",
                        chat.createdAt.time
                    )
                }"
            )
            chatLines.add(chat.response)
        }
        chatLines
    }
    val output = result.flatten()
    outputContent.addAll(output)

    // For type "txt" this gives Chat_ plus the millisecond time plus ".txt".
    val fileName = "Chat_" + System.currentTimeMillis() + "." + type

    val sharedDir = File(viewModel.context.cacheDir, "shared_files")
    if (!sharedDir.exists()) {
        sharedDir.mkdirs()
    }

    val file = File(viewModel.context.cacheDir, fileName)
    try {
        BufferedWriter(FileWriter(file)).use { writer ->
            for (line in outputContent) {
                writer.write(line)
                writer.newLine()
            }
        }
        // Emit runs inside the try, so an IOException thrown by the collector also reaches the
        // catch.
        emit(file)
    } catch (ioException: IOException) {
        // Only failures clear loading here; on success the flag stays set for the consumer.
        withContext(Dispatchers.Main) { viewModel.exportLoadingOff() }
        ioException.printStackTrace()
    }
}
