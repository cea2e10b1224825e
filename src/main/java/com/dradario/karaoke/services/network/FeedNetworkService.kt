/*
 * Fetches the feed once the network state reports true within two seconds, turning every failure
 * into a response that carries the error. Full fetches go to a replaying relay shared by all
 * instances, while single pages go to a publish relay tagged with their page number.
 */
package com.dradario.karaoke.services.network

import com.dradario.karaoke.apis.FeedNetworkApi
import com.dradario.karaoke.base.extensions.observeOnUI
import com.dradario.karaoke.entities.feed.FeedResponse
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

private const val OFFLINE_TIMEOUT = 2L
private const val DEFAULT_PAGE_LIMIT = 10
/**
 * A full fetch requests up to this many items at once, while loadPage uses DEFAULT_PAGE_LIMIT.
 */
private const val MAX_FEED_ELEMENTS = 100

class FeedNetworkService(
    private val feedApi: Single<FeedNetworkApi>,
    private val accessibilityService: NetworkAccessibilityService
) {

    // Errors are turned into a response carrying the exception instead of terminating the stream
    private fun Maybe<FeedResponse>.composeRequest(): Maybe<FeedResponse> = subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .onErrorResumeNext { e: Throwable -> Maybe.just(FeedResponse(error = Exception(e))) }

    private val defaultTimeout = TimeUnit.SECONDS.toMillis(15)

    // Waits for the network to become available, otherwise completes with a timeout error
    private fun obtainFeedApi() = accessibilityService
        .state
        .filter { it }
        .timeout(OFFLINE_TIMEOUT, TimeUnit.SECONDS, Schedulers.io())
        .firstElement()
        .flatMapSingleElement { feedApi }

    /**
     * Timeouts and network failures also reach cachedFeed, as an error response that replaces the
     * feed replayed to later subscribers.
     */
    fun fetchFeed(): Disposable = obtainFeedApi()
        .flatMapSingleElement { it.getFeed(defaultTimeout, defaultTimeout, pageLimit = MAX_FEED_ELEMENTS) }
        .composeRequest()
        .subscribe(cachedFeed)

    fun getFeed(): Observable<FeedResponse> = cachedFeed.observeOnUI()

    /**
     * Pages emitted while nobody observes getNewPage are dropped.
     */
    private val nextPageRelay = PublishRelay.create<FeedResponse>()

    fun getNewPage(): Observable<FeedResponse> = nextPageRelay.observeOnUI()

    /**
     * Copies the page number into every response, so a failed page 3 still arrives tagged as page
     * 3.
     */
    fun loadPage(page: Int): Disposable = obtainFeedApi()
        .flatMapSingleElement { it.getFeed(defaultTimeout, defaultTimeout, pageNumber = page, pageLimit = DEFAULT_PAGE_LIMIT) }
        .composeRequest()
        .subscribe { response -> nextPageRelay.accept(response.copy(page = page)) }

    companion object {
        /**
         * Held in the companion, so every FeedNetworkService instance shares one cached feed.
         */
        private val cachedFeed = BehaviorRelay.create<FeedResponse>()
    }

}
