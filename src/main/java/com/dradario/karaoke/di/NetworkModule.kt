/*
 * Builds the networking objects for Dagger: one OkHttpClient with interceptors for auth,
 * response-type checks, per-request timeouts and server time, plus a shared Gson and a Retrofit.
 * Retrofit is provided as a Single because its base URL comes from the first AppParamsFeature
 * emission, so consumers must subscribe before making calls. The same Gson goes to the converter
 * factory and to the auth interceptor.
 */
package com.dradario.karaoke.di

import com.dradario.karaoke.apis.deserializer.SongListDeserializer
import com.dradario.karaoke.auth.AuthTokenInterceptor
import com.dradario.karaoke.auth.services.AuthPreferencesService
import com.dradario.karaoke.auth.usecase.AuthHeaderRequiredUseCase
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

/**
 * Public header names for per-request overrides, in milliseconds; createTimeoutInterceptor reads
 * them.
 */
const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
const val READ_TIMEOUT = "READ_TIMEOUT"

private const val CONTENT_HEADER = "Content-Type"
private const val CONTENT_LENGTH = "Content-Length"
private const val DATE_HEADER = "date"
/**
 * HTTP date form in GMT; Locale.US keeps day and month names in English.
 */
private const val GMT_TIMESTAMP_PATTERN = "EEE, dd MMM yyyy HH:mm:ss 'GMT'"

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(appPrefs: AppPreferencesService, authTokenInterceptor: AuthTokenInterceptor) =
        with(OkHttpClient.Builder()) {
            // Application interceptors run in the order added, so auth goes first on the way out.
            // The header validator sees each response only after the interceptors below it have
            // handled it.
            addInterceptor(authTokenInterceptor)
            addInterceptor(createHeaderValidator())
            addInterceptor(createLogger())
            addInterceptor(createTimeoutInterceptor())
            addInterceptor(appPrefs.createTimestampInterceptor())
            protocols(listOf(Protocol.HTTP_1_1))
            build()
        }

    @Provides
    @Singleton
    fun provideRetrofit(paramsObs: Observable<AppParamsFeature>, gson: Gson, client: OkHttpClient): Single<Retrofit> =
        paramsObs
            .map { it.baseUrl }
            .first("https://api.example")
            .map {
                // If paramsObs completes without emitting, the fallback URL is used. Otherwise
                // only the first baseUrl counts, and later emissions are ignored.
                Retrofit
                    .Builder()
                    .baseUrl(it)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }

    /**
     * Unscoped, so each injection creates a new interceptor instance.
     */
    @Provides
    fun provideUserTokenValidator(
        authPreferencesService: AuthPreferencesService,
        authHeaderRequiredUseCase: AuthHeaderRequiredUseCase,
        gson: Gson
    ) =
        AuthTokenInterceptor(authPreferencesService, authHeaderRequiredUseCase, gson)

    @Provides
    @Singleton
    fun providesGson(): Gson = GsonBuilder().run {
        // SongResponse bodies go through SongListDeserializer instead of reflective mapping.
        registerTypeAdapter(SongResponse::class.java, SongListDeserializer())
        create()
    }

    private fun createLogger() = HttpLoggingInterceptor()
        .apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

    // Rejects non-empty responses whose content type is missing or XML.
    private fun createHeaderValidator() = Interceptor { chain ->
        val response = chain.proceed(chain.request())

        val lengthHeader = response.header(CONTENT_LENGTH) ?: response.networkResponse?.header(CONTENT_LENGTH)
        val contentHeader = response.header(CONTENT_HEADER) ?: response.networkResponse?.header(CONTENT_HEADER)
        // Example: Content-Length "120" with "application/xml; charset=utf-8" fails the check,
        // while a length of "0" or no length passes whatever the type.
        val validHeaders = lengthHeader == null || lengthHeader.toInt() < 1 || contentHeader != null && !contentHeader.containsXml()
        if (!validHeaders) {
            response.newBuilder()
                .apply {
                    // The body and headers stay the same and only the status changes, so Retrofit
                    // reports the call as unsuccessful.
                    code(415)
                    message("Unsupported Media Type")
                }
                .build()
        } else {
            response
        }
    }

    /**
     * Strips spaces and tests each ';'-separated part, so "application/rss+xml" also counts as
     * XML.
     */
    private fun String.containsXml() = replace(" ", "").split(";").any { it.endsWith("xml", true) }

    // Per-request timeouts can be overridden via the CONNECT_TIMEOUT and READ_TIMEOUT headers.
    private fun createTimeoutInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()

        // Without the header, the chain's configured timeout is kept. For example, "5000" gives a
        // 5-second connect timeout.
        val connectTimeout =
            request.header(CONNECT_TIMEOUT)?.toInt() ?: chain.connectTimeoutMillis()
        val readTimeout = request.header(READ_TIMEOUT)?.toInt() ?: chain.readTimeoutMillis()

        chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

    private fun AppPreferencesService.createTimestampInterceptor(): Interceptor {
        // One formatter is shared across all requests, so parsing is synchronized because
        // SimpleDateFormat is not thread-safe.
        val sdf = SimpleDateFormat(GMT_TIMESTAMP_PATTERN, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("Etc/GMT")
        }
        return Interceptor { chain ->
            chain.proceed(chain.request()).also { response ->
                try {
                    // A missing date leaves latestBackendTime unchanged. Parse errors are logged
                    // and the response is still returned.
                    response.header(DATE_HEADER)?.let {
                        synchronized(sdf) { sdf.parse(it) }?.let { latestBackendTime.accept(it.time) }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Unable to parse backend timestamp.")
                }
            }
        }
    }
}
