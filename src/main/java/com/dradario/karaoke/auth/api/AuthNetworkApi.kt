/*
 * Retrofit API with one GET call returning a guest token response as an RxJava Single.
 */
package com.dradario.karaoke.auth.api

import com.dradario.karaoke.auth.entities.GuestTokenResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AuthNetworkApi {

    @GET(LAZY_USER_URL)
    fun getGuestToken(): Single<GuestTokenResponse>

    companion object {
        const val LAZY_USER_URL = "/user/lazy/login"
    }
}
