/*
 * Sets up OkHttp's TLS socket factory by hand and adds an interceptor that stamps fixed headers on
 * requests. The builder is returned unbuilt so callers can add more settings.
 */
package com.melnovio.mod.data.network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object ClientBuilder {
    fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return try {
            // Server certificates are checked against the platform trust store.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Casting picks init's KeyStore overload; a bare null would be ambiguous.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            val sslSocketFactory = sslContext.socketFactory
            val builder = OkHttpClient.Builder()
            // Uses the first trust manager as the X509 one. A failed cast is wrapped like any
            // other setup error.
            builder.sslSocketFactory(sslSocketFactory, (trustManagers[0] as X509TrustManager))
            builder
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    fun headerInterceptor() = Interceptor { chain ->
        val request = chain.request().newBuilder()
        // addHeader keeps any existing Cache-Control values, while header below replaces them.
        request.addHeader("Cache-Control", "no-cache")
        request.header("Content-Type", "application/json")
        request.header("Accept", "application/json")
        request.header("Player-Agent", "okhttp/3.11.0")
        return@Interceptor chain.proceed(request.build())
    }
}
