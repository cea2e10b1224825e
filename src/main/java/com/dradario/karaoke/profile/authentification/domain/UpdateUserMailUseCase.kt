/*
 * Changes the user's email through authManager, then copies it to userRepository under the current
 * uid, emitting an AuthResult. Any stream error ends up as AuthResult.Error.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.data.repositories.UserRepository
import io.reactivex.Single

internal class UpdateUserMailUseCase(
    private val authManager: AuthManager,
    private val userRepository: UserRepository
) : UseCase<String, Single<AuthResult>> {

    override fun execute(param: String): Single<AuthResult> {
        return when {
            // Blank input fails before changeUserMail is called.
            param.isBlank() -> Single.just(AuthResult.Error())
            else -> {
                val changeEmailSingle = authManager.changeUserMail(param)
                // A null uid returns Error and leaves changeEmailSingle unsubscribed; the
                // repository update runs only after the auth change reports Success.
                val uid = authManager.uid ?: return Single.just(AuthResult.Error())
                changeEmailSingle.flatMap { result ->
                    if (result is AuthResult.Success) userRepository.updateUserEmail(uid, param).map { result }
                    else Single.just(result)
                }.onErrorReturn { AuthResult.Error(it) }
            }
        }
    }
}
