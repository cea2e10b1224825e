/*
 * Declares one Retrofit GET call that fetches the current user's identifier.
 */
package com.dradario.karaoke.apis

import com.dradario.karaoke.entities.profile.UserIdResponse
import io.reactivex.Single
import retrofit2.http.GET

interface ProfileNetworkApi {
    @GET("/user/profile")
    fun obtainUserId(): Single<UserIdResponse>
}
