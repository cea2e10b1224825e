/*
 * Module holding view-bound inputs taken from the playback screen; it picks the playback
 * controller by whether the record has video and creates the share helper from the application
 * context.
 */
package com.dradario.karaoke.dashboard.playback.factories

import android.content.Context
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.dashboard.playback.player.impl.AudioPlaybackController
import com.dradario.karaoke.dashboard.playback.player.impl.PlaybackMode
import com.dradario.karaoke.dashboard.playback.player.impl.VideoViewPlaybackController
import com.dradario.karaoke.services.VideoShareHelper
import com.trello.rxlifecycle2.android.ActivityEvent
import dagger.Module
import dagger.Provides
import io.reactivex.Observable

@Deprecated("")
@Module
@PlaybackScope
internal class PlaybackViewDependencies(
        private val context: Context,
        private val replay: Boolean,
        private val lifecycle: Observable<ActivityEvent>,
        private val videoView:com.sprylab.android.widget.TextureVideoView
) {

    @PlaybackScope
    @Provides
    fun createPlayback(): PlaybackControl {
        // replay carries record.withVideo: true drives the TextureVideoView, false plays audio
        // only; both get PlaybackMode.REPLAY from the player package, not the state enum.
        return if (replay) {
            VideoViewPlaybackController(videoView, lifecycle, PlaybackMode.REPLAY)
        } else {
            AudioPlaybackController(lifecycle, PlaybackMode.REPLAY)
        }
    }

    @PlaybackScope
    @Provides
    fun createShareService() =  VideoShareHelper(context)

}
