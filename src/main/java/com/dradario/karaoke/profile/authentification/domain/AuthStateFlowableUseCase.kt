/*
 * Exposes the auth manager's stream of authentication states as a use case that needs no input.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthState

import io.reactivex.Flowable

class AuthStateFlowableUseCase(private val authManager: AuthManager) : UseCase<Unit, Flowable<AuthState>> {

    /**
     * Hands back authFlowable with no mapping or error handling, so any error from that stream
     * reaches subscribers unchanged.
     */
    override fun execute(param: Unit) = authManager.authFlowable

}
