/*
 * Controls playback of a bundled asset video shown in a player view, including looping and
 * release.
 */
package com.dradario.karaoke.exoplayer.base

import com.google.android.exoplayer2.ui.StyledPlayerView

interface BackgroundPlayer {
    fun setPlayerView(playerView: StyledPlayerView)
    fun play(assetFilePath: String)

    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun restart()
    fun release()

    fun loopVideo(enabled: Boolean)
}
