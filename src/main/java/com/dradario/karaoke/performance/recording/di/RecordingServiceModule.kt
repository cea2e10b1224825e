/*
 * Provides playback for the recording screen. It exposes the injected AudioRecordingService as the
 * PlaybackControllerFactory and wraps that factory, together with the lyrics PlayerView from the
 * constructor, in a PlaybackServiceImpl.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.performance.services.Playback
import com.dradario.karaoke.performance.services.impls.playback.PlayerView
import com.dradario.karaoke.performance.services.impls.playback.PlaybackServiceImpl
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.PlaybackControllerFactory
import dagger.Module
import dagger.Provides

@Module
class RecordingServiceModule(private val lyricsView: PlayerView) {

    @Provides
    fun provideRecordingService(recordingService: AudioRecordingService): PlaybackControllerFactory {
        // Returns the injected service itself, which binds AudioRecordingService to the factory
        // interface.
        return recordingService
    }

    @Provides
    fun providePlayerService(
        audioRecordingService: PlaybackControllerFactory
    ): Playback {
        return PlaybackServiceImpl(
            lyricsView,
            audioRecordingService
        )
    }
}
