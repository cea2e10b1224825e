/*
 * Holds a song's identifiers, text, image and media URLs plus a star count as mutable properties
 * that default to empty strings and -1, and can be passed between Android components as a
 * Parcelable; fromRaw overwrites every property in place from another SongDesc.
 */
package com.dradario.karaoke.entities

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check for a missing one is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class SongDescImpl @JvmOverloads constructor(
        override var id: String = "",
        override var title: String = "",
        override var author: String = "",
        override var thumbnail: String = "",
        override var cover: String = "",
        override var musicUrl: String = "",
        override var lyricsUrl: String = "",
        override var midiGuideUrl: String = "",
        override var stars: Int = -1
) : SongDesc, TrackInfo, Parcelable {
    fun fromRaw(rawValue: SongDesc) {
        this.id = rawValue.id
        this.title = rawValue.title
        this.author = rawValue.author
        this.thumbnail = rawValue.thumbnail
        this.cover = rawValue.cover
        this.musicUrl = rawValue.musicUrl
        this.lyricsUrl = rawValue.lyricsUrl
        this.midiGuideUrl = rawValue.midiGuideUrl
        this.stars = rawValue.stars
    }
}
