/*
 * Builds the parts of the camera setup screen for one activity and one song. The menu actions and
 * the model are built from the fields given at construction. The view model is then assembled from
 * a model and from services that callers pass in. Each call creates a new instance, so callers
 * that need to share one must keep the result.
 */
package com.dradario.karaoke.performance.camerasetup.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camerasetup.CameraSetupPresenter
import com.dradario.karaoke.performance.camerasetup.PerformanceContract
import com.dradario.karaoke.performance.camerasetup.PerformanceMenuProvider
import com.dradario.karaoke.performance.camerasetup.ValidatedSongModel
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.performance.services.impls.PerformancePreferences
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.premium.state.PremiumStateObserver

internal class PerformanceFactory(private val activity: KaraokeActivity, private val song: Song) {

    fun createMenuActions(preference: PerformancePreferences): PerformanceContract.PerformanceMenuActions =
        PerformanceMenuProvider(activity, preference)

    fun createModel(resources: ResourceLoader): PerformanceContract.PerformanceModel =
        ValidatedSongModel(song, resources)

    /**
     * The arguments are passed in a different order than this method takes them. permissions goes
     * after videoRecordingService, so a change to the presenter's parameters must be matched here
     * by position.
     */
    fun createViewModel(
        model: PerformanceContract.PerformanceModel,
        audio: ReadySource,
        permissions: MediaProcessor,
        audioRecordingService: AudioRecordingService,
        videoRecordingService: DeepArVideoRecorder,
        backRouter: RouteHandler,
        tuneViewModel: PitchTuneContract.TuneViewModel,
        checkPremiumUseCase: PremiumStateObserver
    ): PerformanceContract.PerformanceViewModel = CameraSetupPresenter(
        model,
        audio,
        audioRecordingService,
        videoRecordingService,
        permissions,
        backRouter,
        tuneViewModel,
        checkPremiumUseCase
    )
}
