/*
 * Drives a TextureVideoView through the base controller by wrapping the view as its player.
 * Construction configures the view and installs completion and error listeners. Load only sets the
 * video path and moves the state straight to INITIALIZED. Progress follows the position relay, so
 * it depends on the lifecycle events that observeLifecycle listens for.
 */
package com.dradario.karaoke.dashboard.playback.player.impl

import com.dradario.karaoke.dashboard.playback.player.MediaPlayerWrapper
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl.PlaybackState
import com.dradario.karaoke.entities.RecordPaths
import com.sprylab.android.widget.TextureVideoView
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import timber.log.Timber

class VideoViewPlaybackController(
        private val videoView: TextureVideoView,
        lifecycle: Observable<ActivityEvent>,
        mode: PlaybackMode
) : BasePlaybackController(lifecycle, mode){

    /**
     * Seeded from the view at construction, so updateDuration has a value to return if reading
     * later fails.
     */
    override var lastDuration: Int = videoView.duration

    /**
     * Emits the duration for every positive position, so nothing is emitted before playback has
     * moved.
     */
    override val progress: Observable<Int> = position.filter { it > 0 }.map { updateDuration() }

    override fun load(record: RecordPaths) {
        // Called on every load, before the state changes below.
        observeLifecycle()
        stateSubject.onNext(PlaybackState.NOT_INITIALIZED)
        videoView.setVideoPath(record.videoPath)
        stateSubject.onNext(PlaybackState.INITIALIZED)
    }

    init {
        player = VideoViewWrapper(videoView)
        with(videoView) {
            requestFocus()
            // In COMPLETE mode no listener is set, so reaching the end never reports FINISHED.
            if (mode == PlaybackMode.REPLAY)
                setOnCompletionListener { stateSubject.onNext(PlaybackState.FINISHED) }
            setOnErrorListener { _, what, extra ->
                Timber.d("OnError $what : $extra")
                false
            }
            // Passing null leaves the view with no on-screen playback controls.
            setMediaController(null)
        }
    }

    /**
     * Forwards calls to the view directly.
     */
    class VideoViewWrapper(private val videoView: TextureVideoView) : MediaPlayerWrapper {
        override fun getDuration(): Int = videoView.duration

        override fun getCurrentPosition(): Int = videoView.currentPosition

        override fun seekTo(position: Int) = videoView.seekTo(position)

        override fun start() = videoView.start()

        override fun pause() = videoView.pause()

        /**
         * Both methods do nothing, so the base release and mute leave the view untouched.
         */
        override fun release() {
        }

        override fun setVolume(left: Float, right: Float) {
        }
    }
}
