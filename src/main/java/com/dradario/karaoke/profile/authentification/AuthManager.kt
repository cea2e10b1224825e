/*
 * Declares the session contract: init and dispose, profile edits, account checks, reauthentication
 * and password reset. Each operation returns Single<AuthResult>, and the contract also exposes the
 * current uid, a login flag and an AuthState Flowable for observing login changes.
 */
package com.dradario.karaoke.profile.authentification

import io.reactivex.Flowable
import io.reactivex.Single

interface AuthManager {
    fun init()
    fun dispose()

    fun changeAvatar(avatarUrl: String): Single<AuthResult>
    fun changeUserName(name: String): Single<AuthResult>
    fun changeUserMail(mail: String): Single<AuthResult>
    fun changePassword(password: String): Single<AuthResult>
    fun checkAccountWithMailExist(email: String): Single<AuthResult>

    fun invalidateAuth()

    fun reauthenticate(password: String): Single<AuthResult>
    fun resetPassword(email: String): Single<AuthResult>

    fun logout()

    val uid: String?
    val isLoggedIn: Boolean
    val authFlowable: Flowable<AuthState>
}
