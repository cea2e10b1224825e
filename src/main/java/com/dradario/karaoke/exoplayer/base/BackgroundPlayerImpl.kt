/*
 * Wraps one ExoPlayer built at construction: play loads an asset URI, prepares it and starts it,
 * and the other methods act on that same player.
 */
package com.dradario.karaoke.exoplayer.base

import android.content.Context

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

class BackgroundPlayerImpl(application: Context) : BackgroundPlayer {

    private val player: ExoPlayer = ExoPlayer.Builder(application).build()

    override fun setPlayerView(playerView: StyledPlayerView) {
        playerView.player = player
    }

    override fun play(assetFilePath: String) {
        player.setMediaItem(MediaItem.fromUri("asset:///$assetFilePath"))
        player.prepare()
        player.play()
    }

    override fun start() {
        player.play()
    }

    override fun stop() {
        player.stop()
        // Moves the position back to the beginning after stopping.
        player.seekTo(0)
    }

    override fun pause() {
        player.pause()
    }

    override fun resume() {
        player.play()
    }

    override fun restart() {
        player.seekTo(0)
    }

    override fun release() {
        // After release the player cannot be used again, and every method here acts on that same
        // instance.
        player.release()
    }

    override fun loopVideo(enabled: Boolean) {
        // REPEAT_MODE_ONE repeats the current item without end, while OFF plays it once.
        player.repeatMode = if (enabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }
}
