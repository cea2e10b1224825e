/*
 * Declares the Retrofit endpoint that loads songs from a full URL. Optional per-request timeouts
 * travel as headers, and null values leave the header out.
 */
package com.dradario.karaoke.api

import com.dradario.karaoke.entities.songs.SongResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface SongsApi {

    @GET
    fun fetchSongs(
        @Url url: String,
        @Header("CONNECT_TIMEOUT") connectTimeout: Long? = null,
        @Header("READ_TIMEOUT") readTimeout: Long? = null
    ): Observable<SongResponse>
}
