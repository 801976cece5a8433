/*
 * Emits one raw Retrofit response for the request. Because it calls execute(), it blocks whichever
 * thread collects the flow.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

private fun ChatViewModel.titleResponseFlow(request: String): Flow<Response<ResponseBody>> =
    flow {
        val call = api.sendMessChunk(request)
        val res = call.execute()
        emit(res)
    }
