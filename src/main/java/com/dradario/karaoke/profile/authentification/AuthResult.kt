/*
 * Models an auth call's outcome: Success carries an extras Bundle, empty by default, and Error
 * carries an optional cause.
 */
package com.dradario.karaoke.profile.authentification

import android.os.Bundle
import androidx.core.os.bundleOf

sealed class AuthResult {

    class Success(val additionalInfo: Bundle = bundleOf()) : AuthResult() {
        /**
         * Reads the boolean stored under KEY_IS_NEW_USER, returning defaultValue when the Bundle
         * lacks it.
         */
        fun isNewUser(defaultValue: Boolean) = additionalInfo.getBoolean(KEY_IS_NEW_USER, defaultValue)
    }

    class Error(val ex: Throwable? = null) : AuthResult()

    companion object {
        const val KEY_IS_NEW_USER = "KEY_IN_NEW_USER"
    }
}
