/*
 * Builds one Retrofit instance per client on the shared OkHttp builder, with a header interceptor,
 * a Gson converter and long timeouts, and creates service implementations from it.
 */
package com.mobile.vmb.chat.ai.data.api

import com.melnovio.mod.data.network.ClientBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit over the chat server. The base URL is read from the system property
 * "chatai.server.url".
 */
class OpenAiClient {
    /**
     * The URL is read once, at construction, and Retrofit rejects a base URL that does not end in
     * a slash. The 120 s read timeout leaves room for streamed chat answers.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL)!!)
        .client(
            ClientBuilder.getOkHttpClientBuilder()
                .addInterceptor(ClientBuilder.headerInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val BASE_URL_PROPERTY = "chatai.server.url"
        // Used only when the system property is unset.
        private const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
