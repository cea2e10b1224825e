/*
 * Stores a karaoke recording as a Realm object keyed by its date and converts it to and from the
 * plain Record type. The Record constructor copies each field and wraps the song info and author
 * in their Realm classes. fromRealm reverses this, rebuilding a PathContainer from the two file
 * paths and unwrapping the nested objects.
 */
package com.dradario.karaoke.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("PropertyName")
open class RealmRecord(
        @PrimaryKey
        var _date: Long,
        var songInfo: RealmSongDescImpl?,
        var withVideo: Boolean,
        var audioFile: String,
        var videoFile: String?,
        var likesCounter: Int = 0,
        var isPublic: Boolean = false,
        var isVip: Boolean = false,
        var description: String? = null,
        var snapAuthor: RealmSnapAuthor? = null
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor; this one uses date 0, an empty song description and
     * no video file.
     */
    constructor(): this(0, RealmSongDescImpl(), false, "", null)
    constructor(record: Record): this(record.date,
            RealmSongDescImpl(record.songInfo),
            record.withVideo,
            record.recordedAudioPath,
            record.recordedVideoPath,
            record.likesCounter,
            record.isPublic,
            record.isVip,
            record.description,
            record.snapAuthor?.let { RealmSnapAuthor(it) })

    /**
     * Throws if songInfo is null.
     */
    fun fromRealm(): Record = Record(
            date = _date,
            songInfo = songInfo!!.fromRealm(),
            withVideo = withVideo,
            pathContainer = PathContainer(recordedAudioPath = audioFile, recordedVideoPath = videoFile),
            likesCounter = likesCounter,
            isPublic = isPublic,
            isVip = isVip,
            description = description,
            snapAuthor = snapAuthor?.fromRealm())

    companion object {
        const val SONG_INFO_FIELD = "songInfo"
        // The dotted path reaches the id of the linked song description; these strings must stay
        // equal to the property names above.
        const val SONG_INFO_ID_FIELD = "songInfo.id"
        const val DATE_FIELD = "_date"
    }
}
