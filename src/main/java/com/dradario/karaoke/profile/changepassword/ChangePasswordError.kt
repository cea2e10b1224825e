/*
 * Error states for the change-password screen; only NetworkError carries text.
 */
package com.dradario.karaoke.profile.changepassword

sealed class ChangePasswordError {

    object CommonError : ChangePasswordError()

    class NetworkError(val message: String) : ChangePasswordError()

    object InvalidPasswordError : ChangePasswordError()

}
