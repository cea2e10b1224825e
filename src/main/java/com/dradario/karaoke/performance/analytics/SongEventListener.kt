/*
 * Callbacks for a song's tracking, playback and recording-view milestones, each given the song
 * concerned.
 */
package com.dradario.karaoke.performance.analytics

import com.dradario.karaoke.entities.songs.Song

interface SongEventListener {
    fun trackSong(song: Song)

    fun onSongStarted(song: Song)

    fun onSongAborted(song: Song)

    fun onSongCompleted(song: Song)

    fun onRecordViewStart(song: Song)

    fun onRecordViewCompleted(song: Song)

    fun onSongSaved(song: Song)
}
