package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Xử lý lỗi ở từ viết dữ liệu ra file
 *
 * @param exception ném về nếu có lỗi
 */
internal suspend fun handleExportFailure(
    viewModel: ChatViewModel,
    exception: Throwable
) {
    // The error is logged and the loading indicator is cleared on the main thread.
    exception.printStackTrace()
    withContext(Dispatchers.Main) { viewModel.exportLoadingOff() }
}
