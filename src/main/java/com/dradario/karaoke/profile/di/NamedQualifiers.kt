/*
 * Keeps three compile-time string constants in a companion object, so annotations can use them.
 */
package com.dradario.karaoke.profile.di

class NamedQualifiers {
    companion object {
        const val FACEBOOK_PROVIDER = "facebookProvider"
        const val GOOGLE_PROVIDER = "googleProvider"
        const val EMAIL_PROVIDER = "emailProvider"
    }
}
