/*
 * Declares the Retrofit calls for the paged feed and for adding or removing a like or complaint on
 * a snap. Each call returns an RxJava Single or Completable that runs the request when subscribed.
 */
package com.dradario.karaoke.apis

import com.dradario.karaoke.entities.feed.FeedResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedNetworkApi {

    @GET("/v2/feed")
    fun getFeed(
            @Header("CONNECT_TIMEOUT") connectTimeout: Long? = null,
            @Header("READ_TIMEOUT") readTimeout: Long? = null,
            @Query("page") pageNumber: Int? = null,
            @Query("limit") pageLimit: Int? = null
    ): Single<FeedResponse>

    /**
     * POST creates and DELETE removes a like or complaint at the same path, with snapId filled
     * into {snap_id}.
     */
    @DELETE("/v2/snaps/{snap_id}/likes")
    fun deleteLike(@Path("snap_id") snapId: String): Completable

    @POST("/v2/snaps/{snap_id}/likes")
    fun createLike(@Path("snap_id") snapId: String): Completable

    @DELETE("/v2/snaps/{snap_id}/complaints")
    fun deleteComplaint(@Path("snap_id") snapId: String): Completable

    @POST("/v2/snaps/{snap_id}/complaints")
    fun createComplaint(@Path("snap_id") snapId: String): Completable
}
