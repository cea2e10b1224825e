/*
 * Loads the songbook from a remote endpoint and pushes each outcome into a relay that observers
 * read on the main thread. loadSongs takes the current app params and builds the request URL,
 * adding a "since" query parameter when a timestamp is stored. fetchSongs waits up to two seconds
 * for connectivity, then calls the API and stores any timestamp the response returns. Failures,
 * including the connectivity timeout, are turned into a SongResponse carrying the exception, so
 * the relay receives a value rather than an error.
 */
package com.dradario.karaoke.services

import android.net.Uri
import com.dradario.karaoke.api.SongsApi
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.features.AppParamsFeature
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class RemoteSongLoader(private val preferencesService: KaraokeAppPreferences,
                       private val paramsObs: Observable<AppParamsFeature>,
                       private val accessibilityService: NetworkMonitor,
                       retrofit: Retrofit) {

    /**
     * Carries the built endpoint and the timeout in milliseconds, destructured in the switchMap of
     * loadSongs.
     */
    private data class RequestParams(val endpoint: String, val timeout: Long?)

    private object TruthyFilter {
        fun passThrough(value: Boolean) = value
    }

    private object ErrorToResultMapper {
        /**
         * Turns the failure into a single error-bearing response, so the chain ends with a value
         * instead of an error.
         */
        fun toErrorResult(t: Throwable): Observable<SongResponse> {
            return Observable.just(SongResponse(error = Exception(t)))
        }
    }

    companion object {
        /**
         * If connectivity does not emit true within this many seconds, timeout raises an error
         * that becomes an error response.
         */
        private val CONNECTIVITY_TIMEOUT_SEC = 2L
    }

    private val api = retrofit.create(SongsApi::class.java)

    /**
     * A PublishRelay does not replay, so observers must subscribe before a load finishes to see
     * its response.
     */
    private val responseRelay: PublishRelay<SongResponse> = PublishRelay.create()

    /**
     * distinctUntilChanged drops a response equal to the previous one.
     */
    fun observeResponses(): Observable<SongResponse> {
        return responseRelay
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
    }

    fun loadSongs() {
        // take(1) uses only the params available at call time, and each call starts a new
        // subscription.
        paramsObs
                .take(1)
                .map { appParams ->
                    val timeStamp = preferencesService.getTimestamp()
                    // With a stored timestamp T, the endpoint becomes songbookContent with since=T
                    // appended as a query parameter.
                    val endpoint = if (timeStamp != null) {
                        Uri.parse(appParams.songbookContent)
                                .buildUpon()
                                .appendQueryParameter("since", timeStamp)
                                .build()
                                .toString()
                    } else {
                        appParams.songbookContent
                    }
                    // songLoadingTimeout is in seconds, so for example 30 becomes 30000 ms.
                    val timeout = TimeUnit.SECONDS.toMillis(appParams.songLoadingTimeout)
                    return@map RequestParams(endpoint, timeout)
                }
                .switchMap { (endpoint, timeout) -> fetchSongs(endpoint, timeout) }
                .subscribe(responseRelay)
    }

    private fun fetchSongs(endpoint: String, timeout: Long?) =
            accessibilityService
                    .connectivityObservable
                    .filter(TruthyFilter::passThrough)
                    .timeout(CONNECTIVITY_TIMEOUT_SEC, TimeUnit.SECONDS, Schedulers.io())
                    .take(1)
                    .switchMap { api.fetchSongs(endpoint, timeout, timeout) }
                    .doOnNext {
                        // Saving the returned timestamp makes the next loadSongs ask only for
                        // changes since then.
                        val timeStamp = it.timeStamp
                        if (timeStamp != null) {
                            preferencesService.setTimestamp(timeStamp)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .onErrorResumeNext(ErrorToResultMapper::toErrorResult)
}
