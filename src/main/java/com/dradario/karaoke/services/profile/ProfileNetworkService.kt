/*
 * Fetches a user id from the network once connectivity is reported and stores it in
 * ProfilePreferences, logging and swallowing any failure. retrieveAndSaveUserId starts the fetch
 * only when no non-blank id is stored, so a saved id is not fetched again.
 */
package com.dradario.karaoke.services.profile

import com.dradario.karaoke.apis.ProfileNetworkApi
import com.dradario.karaoke.services.NetworkAccessibilityService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class ProfileNetworkService(private val profileNetworkApi: Single<ProfileNetworkApi>,
                            private val accessibilityService: NetworkAccessibilityService,
                            private val profilePreferences: ProfilePreferences) {

    /**
     * Waits up to OFFLINE_TIMEOUT seconds for a true connectivity state. On timeout the Maybe ends
     * empty, flatMapSingle then signals NoSuchElementException, and the final handler logs it and
     * drops it.
     */
    private fun getAndSaveUserId(): Completable = accessibilityService.state
            .filter { it }
            .timeout(OFFLINE_TIMEOUT, TimeUnit.SECONDS, Schedulers.io())
            .firstElement()
            .onErrorComplete()
            .flatMapSingle { profileNetworkApi }
            .flatMap { it.obtainUserId() }
            .flatMapCompletable {
                profilePreferences.userId = it.id
                Completable.complete()
            }
            .onErrorComplete {
                Timber.e(it)
                true
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())

    fun retrieveAndSaveUserId() {
        if (profilePreferences.userId.isNullOrBlank()) {
            getAndSaveUserId().subscribe()
        }
    }

    companion object {
        const val OFFLINE_TIMEOUT = 2L
    }

}
