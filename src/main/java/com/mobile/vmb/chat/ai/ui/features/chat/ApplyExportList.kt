/*
 * Loads the export list into the share adapter and waits for the share RecyclerView's next layout
 * pass. It then renders that view to a PDF and shares the file. The loading flag is set true
 * before rendering and cleared in the completion callback.
 */
package com.mobile.vmb.chat.ai.ui.features.chat

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.vmb.chat.ai.data.entity.ChatNode
import unnamed.ShareUtils

fun ChatActivity.applyExportList(list: ArrayList<ChatNode>) {
    shareAdapter.setData(list)
    concatShareAdapter.notifyDataSetChanged()
    binding.simpleRecyclerView.scrollToPosition(concatShareAdapter.itemCount - 1)
    binding.simpleRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing the listener first limits this to one export per call; otherwise every
            // later layout pass would start another.
            binding.simpleRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (isFinishing) return
            runOnUiThread {
                viewModel.isProcessExportLoading.value = true
                // A bottom-stacked layout manager and the concat adapter are attached only when no
                // manager is set yet, so repeated exports reuse the existing setup.
                if (binding.simpleRecyclerView.layoutManager == null) {
                    binding.simpleRecyclerView.apply {
                        layoutManager = LinearLayoutManager(this@applyExportList).apply {
                            stackFromEnd = true
                            reverseLayout = false
                        }
                        adapter = concatShareAdapter
                    }
                }
            }
            val recyclerView = binding.simpleRecyclerView
            // The callback wraps its flag reset and share in runOnUiThread, so that work runs on
            // the main thread whichever thread calls onDone.
            exportRecyclerToPdf(recyclerView, onDone = { file ->
                runOnUiThread {
                    viewModel.isProcessExportLoading.value = false
                    ShareUtils.shareFile(this@applyExportList, file)
                }
            })
        }
    })

}
