/*
 * Receives the current message count and writes the updated counter file on Dispatchers.IO through
 * emitUpdatedCountAdsFile with the stored config; once subscribe delivers the result, it sets
 * SessionManager's stateChange to true.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.data.model.ConfigApp
import com.mobile.vmb.chat.ai.data.session.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountAdsCallback(
    private val model: ChatViewModel,
    private val config: ConfigApp
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        model.subscribe(flow { model.emitUpdatedCountAdsFile(this, config, value) }.flowOn(Dispatchers.IO), false) {
            SessionManager.getInstance().stateChange.value = true;
        }
    }
}
