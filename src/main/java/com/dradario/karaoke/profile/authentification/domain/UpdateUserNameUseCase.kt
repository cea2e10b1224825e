/*
 * Renames the user: the new name goes to authManager first and, on Success, to userRepository for
 * the current uid. Failures arrive as AuthResult.Error values, not stream errors.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.data.repositories.UserRepository
import io.reactivex.Single

class UpdateUserNameUseCase(
    private val authManager: AuthManager,
    private val userRepository: UserRepository
) : UseCase<String, Single<AuthResult>> {

    override fun execute(param: String): Single<AuthResult> {
        return when {
            // A blank name is rejected without calling authManager.
            param.isBlank() -> Single.just(AuthResult.Error())
            else -> {
                val changeUserNameSingle = authManager.changeUserName(param)
                val uid = authManager.uid ?: return Single.just(AuthResult.Error())
                // The repository's own value is replaced by the auth result; a non-Success result
                // skips the repository entirely.
                changeUserNameSingle.flatMap { result ->
                    if (result is AuthResult.Success) userRepository.updateUserName(uid, param).map { result }
                    else Single.just(result)
                }.onErrorReturn { AuthResult.Error(it) }
            }
        }
    }
}
