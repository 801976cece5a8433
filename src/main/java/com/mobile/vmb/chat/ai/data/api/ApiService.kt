package com.mobile.vmb.chat.ai.data.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Streaming

/**
 * The chat server. The body is the HS256-signed message list; the answer is a "data:" line
 * stream ending with "data: [DONE]".
 */
interface ApiService {
    @Streaming
    @POST("chat")
    suspend fun send(@Body body: String): ResponseBody

    @Streaming
    @POST("chat")
    fun sendMessChunk(@Body body: String): Call<ResponseBody>
}
