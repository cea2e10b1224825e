/*
 * Downloads the song catalog in steps once the network state turns true. Each request carries the
 * stored timestamp, and each returned timestamp is saved for the next request. Requests repeat
 * until a page arrives empty. The pages are merged into one response and pushed into a replaying
 * relay, which is read on the main thread with consecutive duplicates removed.
 */
package com.dradario.karaoke.services.network

import com.dradario.karaoke.apis.SongsNetworkApi
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.entities.songs.SongResponse
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.services.AppPreferencesService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class SongsNetworkService(
    private val preferencesService: AppPreferencesService,
    private val paramsObs: Observable<AppParamsFeature>,
    private val accessibilityService: NetworkAccessibilityService,
    private val songApi: Single<SongsNetworkApi>
) {

    private val _responseRelay = BehaviorRelay.create<SongResponse>()

    // Requests catalog pages repeatedly until an empty payload arrives and merges them into one response
    private fun loadSongsImpl(
        songbookContent: String,
        loadingTimeout: Long
    ): Maybe<SongResponse> = accessibilityService
        .state
        .filter { it }
        .timeout(OFFLINE_TIMEOUT, TimeUnit.SECONDS, Schedulers.io())
        .firstElement()
        .flatMapSingleElement { songApi }
        .flatMapSingleElement { networkApi ->
            Single.just(Unit)
                .flatMap {
                    // Built inside flatMap so each repeat reads the timestamp saved by the
                    // previous response.
                    networkApi.getCatalogItems(
                        songbookContent,
                        preferencesService.getTimestamp(),
                        loadingTimeout,
                        loadingTimeout
                    )
                }
                .doOnSuccess { response -> response.timeStamp?.let(preferencesService::putTimestamp) }
                .repeat()
                .takeUntil { it.payload.isEmpty() }
                .reduce(SongResponse(LinkedList())) { acc, next ->
                    val payload = acc.payload as LinkedList<Song>
                    // The seed LinkedList is grown in place and passed on by every copy, which
                    // keeps the cast valid.
                    payload.addAll(next.payload)
                    // The empty page that ends the loop is still reduced, so its timeStamp and
                    // error win; pages of 50, 30 and 0 songs yield 80 songs with the third page's
                    // timestamp.
                    acc.copy(payload = payload, timeStamp = next.timeStamp, error = next.error)
                }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .onErrorResumeNext { e: Throwable -> Maybe.just(SongResponse(error = Exception(e))) }

    /**
     * Only the first params value is used; a songLoadingTimeout of 20 seconds becomes 20000 ms for
     * both timeouts.
     */
    fun fetchSongs(): Disposable = paramsObs
        .firstElement()
        .map { params -> params.songbookContent to TimeUnit.SECONDS.toMillis(params.songLoadingTimeout) }
        .flatMap { loadSongsImpl(it.first, it.second) }
        .subscribe(_responseRelay)

    /**
     * Equal consecutive responses, compared by equals, reach observers once.
     */
    val responseObs: Observable<SongResponse>
        get() = _responseRelay
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()

    companion object {
        const val OFFLINE_TIMEOUT = 2L
    }

}
