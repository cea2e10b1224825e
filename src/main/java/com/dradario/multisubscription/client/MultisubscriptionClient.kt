/*
 * Performs the subscription check as a GET request of the form
 * base/user/{dradarioId}/bundle/{applicationId}/subscribed?os=android. Connect and read timeouts
 * are 5 seconds each. The whole body is decoded as JSON into SubscribedStatusResponse. Errors from
 * URL building, connecting, reading or parsing propagate to the caller.
 */
package com.dradario.multisubscription.client

import android.net.Uri
import kotlinx.serialization.json.Json
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

private const val REQUEST_METHOD_GET: String = "GET"
private const val CONNECTION_TIMEOUT_MS: Int = 5000
private const val READ_TIMEOUT_MS: Int = 5000

internal class MultisubscriptionClient(private val environment: MultisubscriptionEnvironment) {

    /**
     * The base URL is parsed on first use and reused for every request.
     */
    private val baseUri: Uri by lazy { Uri.parse(environment.url) }

    private fun Uri.Builder.appendAndroidOsParameter(): Uri.Builder =
        appendQueryParameter("os", "android")

    private fun createIsSubscribedUrl(applicationId: String, dradarioId: String): String {
        // Uri.Builder encodes each path segment, so IDs with reserved characters stay within their
        // own segment.
        return baseUri.buildUpon()
            .appendPath("user")
            .appendPath(dradarioId)
            .appendPath("bundle")
            .appendPath(applicationId)
            .appendPath("subscribed")
            .appendAndroidOsParameter()
            .build()
            .toString()
    }

    private fun openDefaultHttpConnection(url: URL, method: String = REQUEST_METHOD_GET): HttpURLConnection {
        return (url.openConnection() as HttpURLConnection).apply {
            requestMethod = method
            connectTimeout = CONNECTION_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
        }
    }

    @Throws(java.io.IOException::class)
    fun isSubscribed(applicationId: String, dradarioId: String): SubscribedStatusResponse {
        openDefaultHttpConnection(URL(createIsSubscribedUrl(applicationId, dradarioId))).run {
            // HttpURLConnection throws when inputStream is read on an HTTP error status, so only
            // success bodies reach the decoder.
            return BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                val responseText = reader.readText()
                Json.decodeFromString(SubscribedStatusResponse.serializer(), responseText)
            }
        }
    }
}
