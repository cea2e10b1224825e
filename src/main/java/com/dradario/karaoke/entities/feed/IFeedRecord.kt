/*
 * Read-only contract for a feed entry, extending Likable, which FeedRecord fills from JSON.
 */
package com.dradario.karaoke.entities.feed

import com.dradario.karaoke.entities.Likable
import com.dradario.karaoke.entities.SongDescImpl
import com.dradario.karaoke.entities.UserProfile

interface IFeedRecord : Likable {

    val description: String?

    val duration: Long

    /**
     * Preview length, used with previewOffset to pick a clip window.
     */
    val previewDuration: Long

    val previewOffset: Long

    val recordUrl: String

    val songInfo: SongDescImpl

    val thumbnail: String

    val user: UserProfile

    val isVip: Boolean
}
