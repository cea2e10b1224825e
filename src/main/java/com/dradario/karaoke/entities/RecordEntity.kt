/*
 * Stores a recording in Realm, including its date, song, video flag and file paths, and converts
 * to and from Record.
 */
package com.dradario.karaoke.entities

import io.realm.RealmObject

open class RecordEntity : RealmObject {

    var date: Long = 0
    var song: SongEntity? = null
    var withVideo: Boolean = false
    var audioPath: String = ""
    var videoPath: String? = null

    /**
     * Realm needs this no-argument constructor, which starts with a blank song and no video path.
     */
    constructor() : this(0, SongEntity(), false, "", null)

    constructor(record: Record) : this(record.date, SongEntity(record.songInfo), record.withVideo,
            record.recordedAudioPath, record.recordedVideoPath)

    constructor(date: Long, song: SongEntity?, withVideo: Boolean,
                audioFile: String, videoPath: String?) : super() {
        this.date = date
        this.song = song
        this.withVideo = withVideo
        this.audioPath = audioFile
        this.videoPath = videoPath
    }

    /**
     * Throws if song is null, because of the !! on it.
     */
    fun toRecord(): Record =
            Record(date, song!!.toSongDesc(), withVideo, PathContainer(audioPath, videoPath))

    companion object
}
