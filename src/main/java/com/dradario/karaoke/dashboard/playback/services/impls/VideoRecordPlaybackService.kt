/*
 * Plays a recording's video through the shared ExoplayerPlaybackService and shows it in the given
 * StyledPlayerView. The base class gets the service's player and the chosen mode. The view takes
 * focus on construction, and loading a recording then starts playback, attaches the view and
 * resumes.
 */
package com.dradario.karaoke.dashboard.playback.services.impls

import com.dradario.karaoke.entities.IRecordedData
import com.dradario.karaoke.entities.Record
import com.google.android.exoplayer2.ui.StyledPlayerView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class VideoRecordPlaybackService(
    private val videoView: StyledPlayerView,
    private val playbackService: ExoplayerPlaybackService,
    mode: PlaybackMode
) : BasePlaybackService(playbackService.player, mode) {

    override val duration: Observable<Long> = player.duration

    init {
        videoView.requestFocus()
    }

    override val loadImpl: Consumer<IRecordedData>
        get() = Consumer {
            val videoPath = it.recordedVideoPath

            // Recordings without a video path are ignored.
            if (videoPath != null) {
                // A Record flagged continuePlayback skips play, so the path is not handed to the
                // service again. The view is still attached and playback resumed.
                if (it !is Record || !it.continuePlayback) {
                    playbackService.play(videoPath)
                }
                playbackService.attachVideo(videoView)
                playbackService.resume()
            }
        }
}
