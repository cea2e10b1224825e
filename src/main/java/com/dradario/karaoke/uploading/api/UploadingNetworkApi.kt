/*
 * Retrofit calls for a two-step upload: a POST that returns the ids and URLs for a record, and a
 * PUT that sends the file body.
 */
package com.dradario.karaoke.uploading.api

import com.dradario.karaoke.uploading.entity.RequestUploadingResponse
import com.dradario.karaoke.uploading.entity.UploadRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface UploadingNetworkApi {

    @POST("/v2/snaps")
    fun requestUploading(@Body body: UploadRequestBody): Single<RequestUploadingResponse>

    @PUT
    fun uploadRecord(
            @Url url: String,
            @Body uploadingRecord: RequestBody
                    ): Completable

}
