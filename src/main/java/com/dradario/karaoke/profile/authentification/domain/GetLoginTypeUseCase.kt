/*
 * Reads the login type stored in the auth preferences; SaveLoginTypeUseCase writes the value
 * through the same preferences property that is read here.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.data.preferences.AuthPreferences

import javax.inject.Inject

class GetLoginTypeUseCase @Inject constructor(private val profilePreferences: AuthPreferences) : UseCase<Unit, LoginType> {

    override fun execute(param: Unit): LoginType = profilePreferences.loginType
}
