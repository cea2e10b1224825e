/*
 * Dagger module that supplies the screen's player service, built over the lyrics view that the
 * component builder takes from the screen. The audio recording service is exposed as the
 * IPlaybackControllerFactory, and LyricPlayerService receives that factory.
 */
package com.dradario.karaoke.performance.recording.di.portrait

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.services.impls.player.LyricPlayerService
import com.dradario.karaoke.performance.services.media.IPlaybackControllerFactory
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.services.lrc.ILyricView
import dagger.Module
import dagger.Provides

@Module
class RecordingServices(
    private val lyricsView: ILyricView
) {

    @ScreenScope
    @Provides
    fun providesPlayerService(audioRecordingService: IPlaybackControllerFactory): IPlayerService =
        LyricPlayerService(lyricsView, audioRecordingService)

    @ScreenScope
    @Provides
    fun providesPlaybackControllerFactory(recordingService: SuperpoweredAudioRecordingService): IPlaybackControllerFactory =
        recordingService
}
