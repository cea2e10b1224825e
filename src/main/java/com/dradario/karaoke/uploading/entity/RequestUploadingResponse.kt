/*
 * Gson mapping of the upload reply: a server id, the pre-signed upload URL and the viewer URL.
 */
package com.dradario.karaoke.uploading.entity

import com.google.gson.annotations.SerializedName

data class RequestUploadingResponse(
        @SerializedName("id") val id: String,
        @SerializedName("pre_signed_url") val uploadingUrl: String,
        @SerializedName("viewer_url") val viewerUrl: String
                                   )
