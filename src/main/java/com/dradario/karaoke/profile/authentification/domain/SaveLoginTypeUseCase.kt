/*
 * Stores the chosen login type in the auth preferences, where GetLoginTypeUseCase reads it back.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.data.preferences.AuthPreferences

import javax.inject.Inject

class SaveLoginTypeUseCase @Inject constructor(private val profilePreferences: AuthPreferences) : UseCase<LoginType, Unit> {

    override fun execute(param: LoginType) {
        // Writes straight to the preferences property; the use case returns Unit and reports
        // neither success nor failure.
        profilePreferences.loginType = param
    }
}
