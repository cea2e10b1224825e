/*
 * Reads the stored user id lazily inside a Single, so the preference lookup runs only when the
 * Single is subscribed.
 */
package com.dradario.karaoke.dashboard.settings.usecases

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.services.profile.ProfilePreferences

import io.reactivex.Single

import javax.inject.Inject

class ObtainUserIdUseCase @Inject constructor(
    private val profilePreferences: ProfilePreferences
): UseCase<Unit, Single<String>> {

    override fun execute(param: Unit): Single<String> = Single.fromCallable {
        // A missing id becomes an empty string, so the Single never emits null.
        profilePreferences.userId ?: ""
    }

}
