/*
 * Decides which consent dialog to show. check fetches a JSON verdict from the environment's URL
 * and maps it to a ConsentResult; on any failure it falls back to a guess from the device locale.
 * The fetch runs on a single-thread executor created for that call, and the caller waits at most
 * REQUEST_TIMEOUT_MS for it, so check blocks the calling thread for up to that long.
 */
package com.dradario.gdpr.base

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json

/**
 * Connect and read limits apply separately, so together they could reach 10000 ms, but
 * REQUEST_TIMEOUT_MS cuts the whole call off at 6000 ms.
 */
private const val CONNECTION_TIMEOUT_MS = 5000L
private const val READ_TIMEOUT_MS = 5000L
private const val REQUEST_METHOD_GET = "GET"
private const val REQUEST_TIMEOUT_MS = 6000L

class ConsentChecker {

    private fun retrieveConsentResultFromUrl(
        url: String
    ): ConsentResultSerializable? {
        // Every Throwable is caught and turned into null so that check falls back offline. This
        // covers timeouts, error HTTP statuses and malformed JSON.
        return try {
            val task = FutureTask(
                Callable {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.requestMethod = REQUEST_METHOD_GET
                    connection.connectTimeout = CONNECTION_TIMEOUT_MS.toInt()
                    connection.readTimeout = READ_TIMEOUT_MS.toInt()

                    val response = StringBuilder()

                    // Lines are joined without separators, since JSON parsing does not need the
                    // newlines.
                    BufferedReader(InputStreamReader(connection.inputStream)).useLines { lines ->
                        lines.forEach {
                            response.append(it)
                        }
                    }

                    // With default Json settings, a missing field or an unknown key throws, which
                    // ends in the offline fallback.
                    Json.decodeFromString(
                        ConsentResultSerializable.serializer(),
                        response.toString()
                    )
                }
            )
            val executor = Executors.newSingleThreadExecutor()
            try {
                executor.submit(task)
                // When 6000 ms pass without a result, get throws TimeoutException, which the outer
                // catch handles.
                task.get(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            } finally {
                // Interrupts the worker and releases its thread, whether get returned or threw.
                executor.shutdownNow()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    private fun <T> withTimeout(timeout: Long, block: () -> T): T {
        val task = FutureTask(
            Callable {
                block()
            }
        )
        Executors.newSingleThreadExecutor().submit(task)

        return task.get(timeout, TimeUnit.MILLISECONDS)
    }

    fun check(
        consentEnvironment: ConsentEnvironment
    ): ConsentResult {
        val consentResultSerializable = retrieveConsentResultFromUrl(consentEnvironment.url)

        // The decoded country is not used; only dialogType and minAge reach the result. An unknown
        // remote dialogType becomes GDPR.
        return if (consentResultSerializable != null) {
            ConsentResult(
                DialogType.fromRemoteName(consentResultSerializable.dialogType),
                consentResultSerializable.minAge
            )
        } else {
            OfflineConsentResult.detectConsent()
        }
    }
}
