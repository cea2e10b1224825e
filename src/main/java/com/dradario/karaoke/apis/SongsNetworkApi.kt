/*
 * Declares a Retrofit call that loads song catalog items from an address given at call time.
 */
package com.dradario.karaoke.apis

import com.dradario.karaoke.entities.songs.SongResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

private const val SINCE_PARAM_KEY = "since"

interface SongsNetworkApi {
    @GET
    fun getCatalogItems(
            @Url songbookContent: String,
            @Query(SINCE_PARAM_KEY) timeStamp: String? = null,
            @Header("CONNECT_TIMEOUT") connectTimeout: Long? = null,
            @Header("READ_TIMEOUT") readTimeout: Long? = null
    ): Single<SongResponse>
}
