/*
 * Wraps one page of feed records together with its metadata. The page and error fields carry no
 * JSON key annotation.
 */
package com.dradario.karaoke.entities.feed

import com.google.gson.annotations.SerializedName

data class FeedResponse(
        @SerializedName("data")
        val items: List<FeedRecord> = emptyList(),

        @SerializedName("meta")
        val metadata: FeedMetadata = FeedMetadata(),

        val page: Int = 0,
        val error: Exception? = null
)
