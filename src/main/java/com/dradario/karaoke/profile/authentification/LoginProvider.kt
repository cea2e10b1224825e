/*
 * Abstracts one sign-in method. signIn takes optional credentials plus toast and account-creation
 * flags, handleLogin receives activity-result data, and signOut ends that provider's session.
 */
package com.dradario.karaoke.profile.authentification

import android.content.Intent
import com.dradario.karaoke.base.extensions.EMPTY
import io.reactivex.Single

interface LoginProvider {

    fun signIn(
        name: String = String.EMPTY,
        email: String = String.EMPTY,
        password: String = String.EMPTY,
        errorToastEnabled: Boolean,
        createAccountEnabled: Boolean = true
    ): Single<AuthResult>

    fun handleLogin(data: Intent?, requestCode: Int? = null, resultCode: Int? = null)
    fun signOut()
}
