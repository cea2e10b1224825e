/*
 * Holds the "has_next" flag that Gson reads from a feed's metadata.
 */
package com.dradario.karaoke.entities.feed

import com.google.gson.annotations.SerializedName

data class FeedMetadata(
        @SerializedName("has_next")
        val hasNext: Boolean = false)
