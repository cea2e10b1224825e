/*
 * Represents the session either as LoggedIn with profile fields, where photoUrl defaults to
 * String.EMPTY, or as the singleton LoggedOut. Data class equality lets observers compare states.
 */
package com.dradario.karaoke.profile.authentification

import com.dradario.karaoke.base.extensions.EMPTY

sealed class AuthState {
    data class LoggedIn(
        val id: String,
        val userName: String,
        val userMail: String,
        val photoUrl: String = String.EMPTY
    ) : AuthState()

    object LoggedOut : AuthState()
}
