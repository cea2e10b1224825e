/*
 * Supplies the landscape recording screen's playback pieces: a background video player and data
 * source, and a lyric player service bound to the screen's lyric view. The audio recording service
 * doubles as the playback controller factory. Lyric playback therefore runs through the same
 * instance that records audio.
 */
package com.dradario.karaoke.performance.recording.di.landscape

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.exoplayer.base.BackgroundPlayerImpl
import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource
import com.dradario.karaoke.performance.recording.landscape.data.LocalBackgroundVideoDataSource
import com.dradario.karaoke.performance.services.impls.player.LyricPlayerService
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.services.lrc.ILyricView

import dagger.Module
import dagger.Provides

@Module
class RecordingLandscapeServices(private val lrcView: ILyricView) {

    @Provides
    @ScreenScope
    fun provideBackgroundPlayer(context: Context): BackgroundPlayer = BackgroundPlayerImpl(context)

    @Provides
    @ScreenScope
    fun provideBackgroundVideoDataSource(): BackgroundVideoDataSource = LocalBackgroundVideoDataSource()

    /**
     * LyricPlayerService gets the lyric view captured at module creation and the factory from
     * providesPlaybackControllerFactory below, which is the recording service itself.
     */
    @Provides
    @ScreenScope
    fun providesPlayerService(
        audioRecordingService: IPlaybackControllerFactory
    ): IPlayerService =
        LyricPlayerService(lrcView, audioRecordingService)

    /**
     * Returns the injected recording service unchanged, exposed under the factory interface.
     */
    @Provides
    @ScreenScope
    fun providesPlaybackControllerFactory(recordingService: SuperpoweredAudioRecordingService): IPlaybackControllerFactory =
        recordingService
}
