/*
 * Changes the password in two steps on authManager: reauthenticate with the current password, then
 * set the new one only if that returned Success. The result is a Single of AuthResult, with errors
 * turned into AuthResult.Error.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import io.reactivex.Single

class UpdateUserPasswordUseCase(
    private val authManager: AuthManager
) : UseCase<UpdateUserPasswordUseCase.UpdateUserPasswordData, Single<AuthResult>> {

    override fun execute(param: UpdateUserPasswordData): Single<AuthResult> {
        return authManager.reauthenticate(param.currentPassword).flatMap { reauthenticateResult ->
            when (reauthenticateResult) {
                is AuthResult.Success -> {
                    authManager.changePassword(param.newPassword)
                }
                is AuthResult.Error -> {
                    // An Error from reauthentication is passed on, and changePassword is never
                    // called.
                    Single.just(reauthenticateResult)
                }
            }
        }.onErrorReturn { AuthResult.Error(it) }
    }

    data class UpdateUserPasswordData(val currentPassword: String, val newPassword: String)
}
