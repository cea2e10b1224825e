/*
 * Reads the avatar asset path once from the auth preferences; GetUserAvatarObservableUseCase
 * offers a stream form instead.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences

import javax.inject.Inject

class GetUserAvatarUseCase @Inject constructor(private val profilePreferences: AuthPreferences) : UseCase<Unit, String> {

    override fun execute(param: Unit): String = profilePreferences.avatarAssetPath
}
