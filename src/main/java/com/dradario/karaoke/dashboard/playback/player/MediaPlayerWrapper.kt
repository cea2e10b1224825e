/*
 * Abstracts the media player calls the controllers use: duration, position, seeking, start, pause,
 * release and volume.
 */
package com.dradario.karaoke.dashboard.playback.player

interface MediaPlayerWrapper {

    fun getDuration(): Int

    fun getCurrentPosition(): Int

    fun seekTo(position: Int)

    fun start()

    fun pause()

    fun release()

    fun setVolume(left: Float, right: Float)
}
