/*
 * Signs the user out everywhere. It sends the logout analytics event, logs out of the auth
 * manager, signs out of every provider, records the LOGGED_OUT type and resets the avatar to the
 * bundled placeholder asset.
 */
package com.dradario.karaoke.profile.authentification.domain

import com.dradario.karaoke.base.UseCase
import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.profile.analyst.AuthAnalytics
import com.dradario.karaoke.profile.authentification.AuthManager
import com.dradario.karaoke.profile.authentification.LoginProvider
import com.dradario.karaoke.profile.authentification.LoginType
import com.dradario.karaoke.profile.data.preferences.AuthPreferences

class SignOutUseCase(
    private val authManager: AuthManager,
    private val providers: Map<String, LoginProvider>,
    private val saveLoginTypeUseCase: SaveLoginTypeUseCase,
    private val authAnalytics: AuthAnalytics,
    private val authPreferences: AuthPreferences
) : UseCase<Unit, Unit> {

    override fun execute(param: Unit) {
        // Runs first, so the login type and uid it reads come before the logout and the LOGGED_OUT
        // save below.
        authAnalytics.sendAccountLogoutEvent(authPreferences.loginType, authManager.uid ?: String.EMPTY)
        authManager.logout()
        // Signs out of all providers, not only the one used to sign in.
        providers.values.forEach { it.signOut() }
        saveLoginTypeUseCase.execute(LoginType.LOGGED_OUT)
        authPreferences.avatarAssetPath = "file:///android_asset/avatars/img_profile_user_avatar_placeholder.webp"
    }
}
