/*
 * Enumerates the four login states: LOGGED_OUT means no session, and the rest name the sign-in
 * method.
 */
package com.dradario.karaoke.profile.authentification

enum class LoginType {
    LOGGED_OUT,
    EMAIL,
    GOOGLE,
    FACEBOOK
}
