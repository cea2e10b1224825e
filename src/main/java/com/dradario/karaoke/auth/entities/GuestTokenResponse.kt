package com.dradario.karaoke.auth.entities

/**
 * Body of the guest login (/user/lazy/login): the token later requests carry in the auth header.
 */
data class GuestTokenResponse(val token: String)
