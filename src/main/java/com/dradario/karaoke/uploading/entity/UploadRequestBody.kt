/*
 * JSON body that asks the server for an upload slot.
 */
package com.dradario.karaoke.uploading.entity

import com.dradario.karaoke.entities.Record
import com.google.gson.annotations.SerializedName

data class UploadRequestBody(
        @SerializedName("record_id")    val songId: String,
        @SerializedName("description")  val description: String? = null,
        @SerializedName("vip")          val vip: Boolean? = null,
        @SerializedName("file_name")    val fileName: String = "video.mp4"
                            ) {
    companion object {
        /**
         * Takes songInfo.id, description and isVip from the record. fileName keeps its default, so
         * every body built here names video.mp4.
         */
        fun fromRecord(record: Record): UploadRequestBody = record.run {
            UploadRequestBody(
                    songInfo.id,
                    description,
                    isVip)
        }
    }
}
