/*
 * Loads the promo configuration by posting device and user data to the remote URL with OkHttp and
 * RxJava, then hands the result to a ConfigLoaderListener. The request is built on an IO thread
 * and results are delivered on the main thread. When a language-specific ETag is stored, an
 * If-None-Match header is added. A non-2xx code, a thrown error, no network, or a response flagged
 * with an error all fall back to the cached config and then to the bundled asset. The listener
 * hears of failure only when that fallback also has an error.
 */
package com.dradario.custompromos.loader.fastnetworking

import android.annotation.SuppressLint
import android.content.Context

import com.dradario.custompromos.analytics.sender.ConfigAnalyticsSender
import com.dradario.custompromos.loader.ConfigLoader
import com.dradario.custompromos.loader.ConfigLoaderListener
import com.dradario.custompromos.loader.ConfigRequestDataProvider
import com.dradario.custompromos.loader.ConfigResponse
import com.dradario.custompromos.loader.LoadersUtils
import com.dradario.custompromos.loader.fastnetworking.reactive.LoaderOnSubscribe
import com.dradario.custompromos.loader.localization.EtagStore
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.promos.cache.Cache
import com.dradario.custompromos.resolver.DeviceInfoResolver

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import kotlinx.serialization.json.Json

import okhttp3.Request

private const val EMPTY_STRING = ""
/**
 * Standard conditional header that sends a stored ETag so the server can report the content as
 * unchanged.
 */
private const val IF_NONE_MATCH_KEY = "If-None-Match"
private const val LOG_TAG = "OkHttpConfigLoader"

/**
 * configAssetFilePath is used both as the cache key and as the path of the bundled asset.
 */
internal class OkHttpConfigLoader(
        private val context: Context,
        private val jsonParser: Json,
        private val deviceInfoResolver: DeviceInfoResolver,
        private val configAssetFilePath: String,
        override val loadTimeoutSec: Long,
        private val cache: Cache,
        private val etagStore: EtagStore,
        private val logger: Logger,
        override val url: String,
        private val configRequestDataProvider: ConfigRequestDataProvider,
        private val configAnalyticsSender: ConfigAnalyticsSender
) : ConfigLoader() {

    /**
     * The Disposable returned by subscribe is not kept, and the lint check for unused results is
     * suppressed here.
     */
    @SuppressLint("CheckResult")
    public override fun loadConfig(url: String, loadTimeoutSec: Long, listener: ConfigLoaderListener) {
        // A start event is sent before the network check, and each of the three paths below sends
        // one end event.
        configAnalyticsSender.sendStartLoadingConfig()
        if (LoadersUtils.isNetworkAvailable(context)) {
            // fromCallable defers building the request, which reads the resolvers and the ETag
            // store, to the IO thread chosen by subscribeOn. Exceptions thrown while building
            // reach the error handler. A new client is built on every load with the current user
            // agent and the timeout passed in.
            Single.fromCallable { buildRequest() }
                .flatMapObservable { request ->
                    LoaderOnSubscribe.deferObservable(
                        request,
                        buildHttpClient(getUserAgent(), loadTimeoutSec)
                    )
                }
                .firstElement()
                .map { loaderResult ->
                    val responseCode = loaderResult.code
                    // A 304 Not Modified reply is outside 200..299, so it throws here and the
                    // cached or default config is used.
                    if (responseCode !in 200..299) {
                        throw IllegalStateException("Failed to load remote config. Error code: ${loaderResult.code}")
                    }
                    return@map ConfigResponse.fromNetwork(loaderResult.headers, loaderResult.body)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    configAnalyticsSender.sendEndLoadingConfig(null)
                    // Runs on the main thread, so listener callbacks happen there.
                    processRemoteConfigResponse(response, listener)
                },
                    { e ->
                        logError(e)
                        configAnalyticsSender.sendEndLoadingConfig("errorMessage: ${e.message}")
                        // The error message is included in the end event, then the fallback config
                        // is used.
                        processCachedOrDefaultConfigResponse(listener)
                    })
        } else {
            logVerbose("No network connection. Trying to use cached or default config response")
            // When offline, the listener is called before the end event is sent, which is the
            // reverse of the network paths.
            processCachedOrDefaultConfigResponse(listener)
            configAnalyticsSender.sendEndLoadingConfig("network is not available")
        }
    }

    private fun processRemoteConfigResponse(remoteResponse: ConfigResponse, listener: ConfigLoaderListener) {
        // A response that was received but is flagged with an error is treated like a failed
        // request.
        if (remoteResponse.hasError()) {
            logVerbose("Remote config has error. Trying to use cached or default config.")
            processCachedOrDefaultConfigResponse(listener)
        } else {
            logVerbose("Remote config received. Json: ${remoteResponse.getJSON()}")
            listener.onConfigUpdated(remoteResponse)
        }
    }

    private fun processCachedOrDefaultConfigResponse(listener: ConfigLoaderListener) {
        val configResponse = getConfigFromCacheOrDefault()
        if (configResponse.hasError()) {
            logVerbose("Cached or default config has error")
            listener.onConfigUpdateFailed()
        } else {
            logVerbose("Cached or default config received. Json: ${configResponse.getJSON()}")
            listener.onConfigUpdated(configResponse)
        }
    }

    private fun buildRequest(): Request {
        val requestBody = ConfigRequestBody(jsonParser, configRequestDataProvider.configRequestData)
        val requestBuilder = Request.Builder()
                .url(url)
                .post(requestBody)
        logVerbose("Making POST request to $url")
        logVerbose("With request body: $requestBody")
        val deviceLanguage = deviceInfoResolver.deviceLanguage
        // ETags are stored per device language, so with no ETag for the current language the
        // request carries no conditional header.
        if (etagStore.hasEtagFor(deviceLanguage)) {
            val etag = etagStore.getEtagFor(deviceLanguage)
            logVerbose("added ETag to request : $etag")
            requestBuilder.addHeader(IF_NONE_MATCH_KEY, etag)
        }
        return requestBuilder.build()
    }

    /**
     * appId and appVersion are interpolated as the text "null" if setAppConfigParams was never
     * called. For example, agent "X", id "a" and version "1" give "X/a/1".
     */
    private fun getUserAgent() =
            (System.getProperty("http.agent") ?: EMPTY_STRING) + "/" + appId + "/" + appVersion

    override fun getConfigFromCacheOrDefault(): ConfigResponse {
        val cachedConfig = cache.get(configAssetFilePath, ConfigResponse::class.java)
        return when {
            // A cached entry that has an error is ignored, just like a missing one.
            cachedConfig == null ||
                    cachedConfig.hasError() -> {
                logVerbose("Cached config not found, getting default config")
                getDefaultConfig()
            }
            else -> {
                logVerbose("Getting config from cache")
                // The copy is marked with the CACHE source so callers can tell where the config
                // came from.
                cachedConfig.copyWithSource(ConfigResponse.Source.CACHE)
            }
        }
    }

    override fun getDefaultConfig(): ConfigResponse {
        return try {
            val defaultConfig: String = LoadersUtils.getString(context.assets.open(configAssetFilePath))
            ConfigResponse.takeDefault(defaultConfig)
        } catch (ignored: IOException) {
            // An unreadable asset yields takeDefault with an empty body, and ConfigResponse
            // decides whether that counts as an error.
            ConfigResponse.takeDefault(EMPTY_STRING)
        }
    }

    private fun logError(error: Throwable) {
        logger.e(LOG_TAG, error)
    }

    private fun logVerbose(message: String) {
        logger.v(LOG_TAG, message)
    }
}
