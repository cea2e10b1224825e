/*
 * Plays one asset track at a time with MediaPlayer and publishes its duration, position and
 * end-of-file through relays. openTrack frees any previous player and prepares a new one
 * asynchronously. Until preparation finishes, the new player is held only as preparingPlayer, so
 * start, pause and stop do nothing. The caller must poll update to emit positions, and release
 * frees both players.
 */
package com.dradario.karaoke.game.voice.audio

import android.content.Context
import android.media.MediaPlayer
import com.dradario.karaoke.services.audio.NativeAssetFile
import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService
import com.dradario.karaoke.services.replay.NativePlayerState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import java.io.IOException

class VoiceGameAudioPlayer(private val context: Context) : VoiceGameTrackPlayerService {

    private var mediaPlayer: MediaPlayer? = null
    private var preparingPlayer: MediaPlayer? = null

    /**
     * A BehaviorRelay keeps the last duration, so a subscriber that arrives after preparation
     * still receives it.
     */
    override val trackDurationObs = BehaviorRelay.create<Int>()
    override val trackPositionObs: PublishRelay<Int> = PublishRelay.create()
    override val musicTrackEventsObs: PublishRelay<NativePlayerState> = PublishRelay.create()

    /**
     * mediaPlayer is null at construction, so both flags start false. refreshState recomputes them
     * after each control call.
     */
    override var isStarted: Boolean = mediaPlayer?.isPlaying ?: false
    override var isPaused: Boolean = mediaPlayer?.isPlaying?.not() ?: false

    override fun prepare() {}

    override fun openTrack(file: NativeAssetFile) {}

    @Throws(IOException::class)
    override fun openTrack(path: String) {
        stop()
        release()

        MediaPlayer().also {
            val afd = context.assets.openFd(path)
            try {
                // If setDataSource fails, the new player is released and the error rethrown. The
                // descriptor is closed either way.
                it.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            } catch (e: Exception) {
                it.release()
                throw e
            } finally {
                afd.close()
            }

            it.setOnPreparedListener { audioPlayer ->
                it.setVolume(1.0f, 1.0f)
                it.isLooping = false

                trackDurationObs.accept(it.duration)

                // State is refreshed before END_OF_FILE goes out, so listeners see the updated
                // flags.
                it.setOnCompletionListener {
                    refreshState()
                    musicTrackEventsObs.accept(NativePlayerState.END_OF_FILE)
                }

                // Only here does the track become the active player, so a release during
                // preparation frees it through preparingPlayer instead.
                preparingPlayer = null
                mediaPlayer = audioPlayer
            }
            preparingPlayer = it
            it.prepareAsync()
        }
    }

    override fun update() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                trackPositionObs.accept(it.currentPosition)
            }
        }
    }

    override fun start() {
        mediaPlayer?.start()
        refreshState()
    }

    override fun pause() {
        mediaPlayer?.pause()
        refreshState()
    }

    override fun stop() {
        mediaPlayer?.stop()
        refreshState()
    }

    private fun refreshState() {
        isStarted = mediaPlayer?.isPlaying ?: false
        // A stopped or paused player gives isStarted false and isPaused true. With no player, both
        // are false.
        isPaused = mediaPlayer?.isPlaying?.not() ?: false
    }

    override fun resume() {
        start()
    }

    override fun release() {
        mediaPlayer?.let {
            // The completion listener is replaced with a no-op first, so the player being released
            // no longer triggers refreshState or END_OF_FILE.
            it.setOnCompletionListener {}
            it.release()
        }
        mediaPlayer = null
        preparingPlayer?.release()
        preparingPlayer = null
        refreshState()
    }
}
