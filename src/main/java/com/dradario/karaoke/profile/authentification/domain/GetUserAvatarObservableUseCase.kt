/*
 * Exposes the avatar asset path from the auth preferences as a Flowable, the stream form of what
 * GetUserAvatarUseCase reads once.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.data.preferences.AuthPreferences

import io.reactivex.Flowable

import javax.inject.Inject

class GetUserAvatarObservableUseCase @Inject constructor(private val profilePreferences: AuthPreferences) : UseCase<Unit, Flowable<String>> {

    override fun execute(param: Unit): Flowable<String> = profilePreferences.getAvatarAssetPathObservable()
}
