/*
 * Supplies the Dagger bindings for the recording screen. These are a function provider built on
 * the activity, a model built from the recording setup and a ResourceLoader, and a presenter that
 * joins the routers, media services, playback, model and analytics. The activity and the setup
 * come in through the constructor, so one module instance belongs to one screen. Some presenter
 * arguments, such as the routers and Playback, are bound by the other modules of the same
 * subcomponent.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.performance.analytics.SongEventListener
import com.dradario.karaoke.performance.recording.RecordingContract
import com.dradario.karaoke.performance.recording.RecordingFunctionProvider
import com.dradario.karaoke.performance.recording.RecordingModelImpl
import com.dradario.karaoke.performance.recording.RecordingPresenter
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.performance.services.Playback
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder
import dagger.Module
import dagger.Provides

@Module
class RecordingModule(private val activity: KaraokeActivity, private val recordingSetup: RecordingSetup) {

    @Provides
    fun provideRecordingView(): RecordingContract.RecordingFunctionFactory {
        return RecordingFunctionProvider(activity)
    }

    @Provides
    fun provideRecordingModel(resource: ResourceLoader): RecordingContract.RecordingModel {
        // The method is unscoped, so each injection request builds a new model.
        return RecordingModelImpl(recordingSetup, resource)
    }

    @Provides
    fun providePresenter(pauseMenuRouter: PauseMenuRouter, completionRouter: CompletionRouter, permissions: MediaProcessor,
                         audioRecordingService: AudioRecordingService, videoRecordingService: DeepArVideoRecorder,
                         audio: ReadySource, playerService: Playback,
                         model: RecordingContract.RecordingModel,
                         performanceAnalytics: SongEventListener
    ): RecordingContract.Presenter {
        // The argument order here differs from the parameter list, because playerService comes
        // before model and audio. Any new parameter must follow the RecordingPresenter constructor
        // order.
        return RecordingPresenter(
            pauseMenuRouter, completionRouter, permissions, audioRecordingService, videoRecordingService, playerService, model, audio, performanceAnalytics
        )
    }
}
