/*
 * Provides the landscape recording screen's view model, plus the pieces built from this screen's
 * own activity and RecordingSetup: presenters, the model and the video recording service. Dagger
 * resolves the routers from RecordingCoordinatorModule. It resolves the player service, background
 * player and playback controller factory from RecordingLandscapeServices, and the rest from the
 * enclosing graph. Every provider here is screen scoped, so one view model, model and video
 * service exist per component, and the view model receives the same model and video service
 * instances that the other bindings in the component get.
 */
package com.dradario.karaoke.performance.recording.di.landscape

import android.content.Context

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.Presenters
import com.dradario.karaoke.performance.recording.RecordingModel
import com.dradario.karaoke.performance.recording.RecordingPresenters
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeContract
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeViewModel
import com.dradario.karaoke.performance.recording.landscape.usecase.GetRandomBackgroundVideoUseCase
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider

import dagger.Module
import dagger.Provides

@Module
class RecordingLandscapeContractResolver(
    private val activity: KaraokeActivity,
    private val recordingSetup: RecordingSetup
) {

    /**
     * Gathers every dependency the view model needs and passes them positionally. The argument
     * order differs from the parameter order, for example audio is passed after model while
     * playerService moves ahead of it. Any added or removed dependency must therefore be placed to
     * match the constructor's parameter order, not this parameter list.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
        pauseMenuRouter: PauseMenuRouter,
        resultRouter: RecordingResultRouter,
        permissions: IPermissionService,
        audioRecordingService: SuperpoweredAudioRecordingService,
        videoRecordingService: KaraokeVideoRecordingService,
        audio: HeadphonesService,
        playerService: IPlayerService,
        model: Model,
        performanceAnalytics: PerformanceAnalyticsContract,
        configHelper: ConfigHelper,
        tuneViewModel: TuneContract.ViewModel,
        delayedEventService: DelayedEventService,
        saveScoreUseCase: SaveScoreUseCase,
        backgroundPlayer: BackgroundPlayer,
        getRandomBackgroundVideoUseCase: GetRandomBackgroundVideoUseCase,
        recreateRouter: RecordingBackToCameraSetupRouter,
        videoProvider: VideoBackgroundController.VideoProvider,
        filtersProvider: FiltersProvider,
        cameraSetupRouter: RecordingBackToCameraSetupRouter
    ): RecordingLandscapeContract.ViewModel =
        RecordingLandscapeViewModel(
            pauseMenuRouter,
            resultRouter,
            permissions,
            audioRecordingService,
            videoRecordingService,
            playerService,
            model,
            audio,
            performanceAnalytics,
            configHelper,
            tuneViewModel,
            delayedEventService,
            saveScoreUseCase,
            backgroundPlayer,
            getRandomBackgroundVideoUseCase,
            recreateRouter,
            videoProvider,
            filtersProvider,
            cameraSetupRouter
        )

    /**
     * Presenters are built around the KaraokeActivity captured when the module was created, not an
     * injected context.
     */
    @Provides
    @ScreenScope
    fun providePresenters(): Presenters =
        RecordingPresenters(activity)

    /**
     * The model pairs the setup captured when the component was seeded with the injected resource
     * provider, so it always reflects the setup of the screen that created this module.
     */
    @Provides
    @ScreenScope
    fun provideModel(resource: IResourceProviderService): Model =
        RecordingModel(recordingSetup, resource)

    /**
     * Builds the video recording service from the injected Context and clock. Because it is screen
     * scoped, the same instance is the one handed to provideViewModel.
     */
    @Provides
    @ScreenScope
    fun provideVideoService(
        context: Context,
        clockService: IClockService
    ): KaraokeVideoRecordingService =
        KaraokeVideoRecordingService(context, clockService)
}
