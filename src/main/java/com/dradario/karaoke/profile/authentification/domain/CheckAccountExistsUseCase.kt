/*
 * Asks the auth manager whether an account exists for the given mail string and reports the answer
 * as an AuthResult.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult

import io.reactivex.Single

class CheckAccountExistsUseCase(private val authManager: AuthManager) : UseCase<String, Single<AuthResult>> {

    /**
     * A failing check becomes AuthResult.Error carrying the throwable, so subscribers receive
     * failures as a value instead of an error signal.
     */
    override fun execute(param: String): Single<AuthResult> = authManager.checkAccountWithMailExist(param)
        .onErrorReturn { AuthResult.Error(it) }

}
