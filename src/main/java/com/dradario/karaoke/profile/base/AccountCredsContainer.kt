/*
 * Holds the entered text together with its validity flag.
 */
package com.dradario.karaoke.profile.base

data class AccountCredsContainer(
        val text: String,
        val isValid: Boolean
)
