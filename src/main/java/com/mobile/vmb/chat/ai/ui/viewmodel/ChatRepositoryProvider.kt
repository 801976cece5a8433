/*
 * Each invoke builds a new ChatRepository backed by AppDatabase.Companion.database; nothing is
 * cached here.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.db.app.AppDatabase
import com.mobile.vmb.chat.ai.data.repo.ChatRepository
import unnamed.Function0Callback

internal object ChatRepositoryProvider : Function0Callback<ChatRepository> {
    override fun invoke(): ChatRepository = ChatRepository(AppDatabase.Companion.database)
}
