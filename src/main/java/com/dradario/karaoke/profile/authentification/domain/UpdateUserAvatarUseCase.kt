/*
 * Changes the user's avatar and reports the outcome as a Single of AuthResult. Values that pass
 * isUrl but not AvatarRepository.isAsset go to authManager and then userRepository; all others are
 * stored in authPreferences with no remote call.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.game.env.isUrl
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.AuthResult
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository
import com.dradario.karaoke.profile.data.preferences.AuthPreferences
import com.dradario.karaoke.profile.data.repositories.UserRepository
import io.reactivex.Single

class UpdateUserAvatarUseCase(
    private val authManager: AuthManager,
    private val userRepository: UserRepository,
    private val authPreferences: AuthPreferences
) : UseCase<String, Single<AuthResult>> {

    override fun execute(param: String): Single<AuthResult> {
        return when {
            // Blank input fails without touching preferences or the auth manager.
            param.isBlank() -> Single.just(AuthResult.Error())
            param.isUrl() -> {
                if (AvatarRepository.isAsset(param)) {
                    authPreferences.avatarAssetPath = param
                    Single.just(AuthResult.Success())
                } else {
                    val changeAvatarSingle = authManager.changeAvatar(param)
                    // If uid is null, changeAvatarSingle is dropped without being subscribed and
                    // Error is returned.
                    val uid = authManager.uid ?: return Single.just(AuthResult.Error())
                    changeAvatarSingle.flatMap { result ->
                        if (result is AuthResult.Success) {
                            // The repository's value is discarded so the caller sees the auth
                            // result; a repository error becomes Error through onErrorReturn.
                            userRepository.updateUserAvatar(uid, param).map { result }
                        } else {
                            Single.just(result)
                        }
                    }.doOnSuccess {
                        // A remote avatar replaces the local asset avatar with the placeholder
                        if (it is AuthResult.Success) {
                            // Runs only on Success and before onErrorReturn, so a failed change
                            // keeps the stored asset path.
                            authPreferences.avatarAssetPath =
                                "file:///android_asset/avatars/img_profile_user_avatar_placeholder.webp"
                        }
                    }.onErrorReturn { AuthResult.Error(it) }
                }
            }
            else -> {
                // Non-blank strings that fail isUrl are stored as the asset path unchanged.
                authPreferences.avatarAssetPath = param
                Single.just(AuthResult.Success())
            }
        }
    }
}
