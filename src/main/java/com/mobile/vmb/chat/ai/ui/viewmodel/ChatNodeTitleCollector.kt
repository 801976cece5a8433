/*
 * Appends each streamed chunk's first-choice delta content to the shared string reference, and
 * skips chunks that lack that content.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ChatAI
import kotlin.jvm.internal.Ref

private class ChatNodeTitleCollector(private val data: Ref.ObjectRef<String>) :
    (ChatAI) -> Unit {
    override fun invoke(chunk: ChatAI) {
        chunk.choices?.getOrNull(0)?.delta?.content?.let {
            data.element += it
        }
    }

}
