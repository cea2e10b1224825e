/*
 * Creates an OkHttp client that uses one timeout, in seconds, for connect, read and write. It also
 * forces a fixed User-Agent on every request.
 */
package com.dradario.custompromos.loader.fastnetworking

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

private const val USER_AGENT = "User-Agent"

internal fun buildHttpClient(userAgent: String, timeout: Long) =
    OkHttpClient()
        .newBuilder()
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val newRequest = chain.request()
                .newBuilder()
                .removeHeader(USER_AGENT)
                .addHeader(USER_AGENT, userAgent)
                .build()
            // Removing the header before adding it leaves exactly one User-Agent, replacing any
            // value set earlier.
            chain.proceed(newRequest)
        }
        .build()
