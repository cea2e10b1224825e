/*
 * Asks the auth manager to reset the password for the given string and reports the outcome as an
 * AuthResult.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult

import io.reactivex.Single

class ResetPasswordUseCase(private val authManager: AuthManager) : UseCase<String, Single<AuthResult>> {

    /**
     * Failures become AuthResult.Error holding the throwable, so the Single delivers them as a
     * value instead of an error.
     */
    override fun execute(param: String): Single<AuthResult> = authManager.resetPassword(param)
        .onErrorReturn { AuthResult.Error(it) }

}
