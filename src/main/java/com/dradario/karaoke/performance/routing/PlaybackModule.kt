/*
 * Supplies the playback controller, the MP4 edit service and the performance preferences for the
 * performance screen. createPlayback picks the controller from the useVideo flag given at
 * construction. Both controllers receive the activity lifecycle stream and PlaybackMode.COMPLETE.
 */
package com.dradario.karaoke.performance.routing

import android.content.Context
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.dashboard.playback.player.impl.AudioPlaybackController
import com.dradario.karaoke.dashboard.playback.player.impl.PlaybackMode
import com.dradario.karaoke.dashboard.playback.player.impl.VideoViewPlaybackController
import com.dradario.karaoke.performance.prefs.PerformancePrefs
import com.dradario.karaoke.services.mp4.Mp4EditService
import com.sprylab.android.widget.TextureVideoView
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable

class PlaybackModule(private val context: Context, private val useVideo: Boolean, private val lifecycle: Observable<ActivityEvent>,
                     private val videoView: TextureVideoView) {

    fun createPlayback(): PlaybackControl {
        return if (useVideo) {
            VideoViewPlaybackController(videoView, lifecycle, PlaybackMode.COMPLETE)
        } else {
            AudioPlaybackController(lifecycle, PlaybackMode.COMPLETE)
        }
    }

    fun createMp4EditService() = Mp4EditService(context)

    /**
     * Takes its own context parameter instead of the module's context field, so the caller decides
     * which context backs the preferences.
     */
    fun createPreferencesStore(context: Context) =
        PerformancePrefs(context)
}
