/*
 * Supplies a new MutableLiveData<Boolean> with no value on each call.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import androidx.lifecycle.MutableLiveData

object ChatViewModelIsProcessExportLoading : () -> MutableLiveData<Boolean> {
    override fun invoke() = MutableLiveData<Boolean>()
}
