/*
 * Makes sure a guest user has a stored token. A new guest token is fetched from the API only when
 * the user is marked as guest and no non-blank token is stored. The token is written to
 * preferences before the returned Completable finishes.
 */
package com.dradario.karaoke.auth

import com.dradario.karaoke.auth.api.AuthNetworkApi
import com.dradario.karaoke.auth.services.AuthPreferencesService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GuestUserAuthenticator(
    private val authNetworkApi: Single<AuthNetworkApi>,
    private val authPreferencesService: AuthPreferencesService
) {
    fun authenticate(): Completable {
        // Non-guest users, and guests who already have a token, get an already-completed
        // Completable without any network call.
        if (authPreferencesService.isGuest) {
            // if has token
            authPreferencesService.userToken?.takeIf { it.isNotBlank() } ?: run {
                // no token
                return authNetworkApi
                        .observeOn(Schedulers.io())
                        .flatMap { it.getGuestToken() }
                        .doOnSuccess {
                            val userToken = it.token
                            authPreferencesService.isGuest = true
                            authPreferencesService.userToken = userToken
                        }
                        .ignoreElement()
            }
        }

        return Completable.complete()
    }
}
