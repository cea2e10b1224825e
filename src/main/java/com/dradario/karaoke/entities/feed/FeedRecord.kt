/*
 * Maps one feed entry's JSON onto IFeedRecord through Gson's @SerializedName keys, so the wire
 * names differ from the property names: "playlist" becomes recordUrl and "snap_id" becomes
 * recordId. The preview timing is not parsed from JSON but fixed in code.
 */
package com.dradario.karaoke.entities.feed

import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.UserProfile
import com.google.gson.annotations.SerializedName

data class FeedRecord(
        @SerializedName("snap_id")
        override val recordId: String,

        @SerializedName("thumbnail")
        override val thumbnail: String,

        @SerializedName("description")
        override val description: String?,

        @SerializedName("playlist")
        override val recordUrl: String,

        @SerializedName("likes_count")
        override val likesCounter: Int,

        @SerializedName("user")
        override val user: UserProfile,

        @SerializedName("record")
        override val songInfo: SongDescImpl,

        @SerializedName("duration")
        override val duration: Long,

        @SerializedName("vip")
        override val isVip: Boolean) : IFeedRecord {

    /**
     * The same constant for every record. Together with previewOffset below, the preview spans
     * 20_000 to 35_000.
     */
    override val previewDuration: Long
        get() = 15_000L
    override val previewOffset: Long
        get() = 20_000L
}
