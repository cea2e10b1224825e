/*
 * Holds one login or sign-up submission with its LoginType and UI flags.
 */
package com.dradario.karaoke.profile

import com.dradario.karaoke.base.extensions.EMPTY
import com.dradario.karaoke.profile.authentification.LoginType

data class LoginData(
    val type: LoginType,
    val name: String = String.EMPTY,
    val email: String = String.EMPTY,
    val password: String = String.EMPTY,
    val isLogin: Boolean,
    val createAccountEnabled: Boolean,
    val errorToastEnabled: Boolean
)
