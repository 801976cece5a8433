/*
 * Clears the share adapter, then builds the export list and emits it once to the collector. The
 * list holds a greeting header node followed by every adapter node whose prompt or response is
 * non-empty.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import com.mobile.vmb.chat.ai.data.entity.ChatNode
import com.uniapi.chatai.R
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppContextHolder

suspend fun ChatActivity.emitExportNodes(collector: FlowCollector<ArrayList<ChatNode>>) {
    shareAdapter.clearData()
    val datas = arrayListOf<ChatNode>()
    val header = ChatNode().apply {
        response = AppContextHolder.getContext().getString(R.string.text_hello_chat)
    }
    datas.add(header)
    chatNodeAdapter.getChatNodes().forEach {
        if (it.response.isNotEmpty() || it.prompt.isNotEmpty()) {
            datas.add(it)
        }
    }
    collector.emit(datas)
}
