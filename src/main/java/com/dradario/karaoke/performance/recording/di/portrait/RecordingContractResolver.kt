/*
 * Dagger module that supplies the portrait recording screen's model, presenters, video recording
 * service and view model. It uses the activity and recording setup given to its constructor. Each
 * provider is @ScreenScope, so one RecordingComponent creates each object once and shares it.
 * provideViewModel gets the model from provideModel and the video service from
 * provideVideoService. Its other arguments come from the component's other modules or its parent
 * graph, and it passes them all straight to RecordingViewModel.
 */
package com.dradario.karaoke.performance.recording.di.portrait

import android.content.Context
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.entities.RecordingSetup
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.Presenters
import com.dradario.karaoke.performance.recording.RecordingModel
import com.dradario.karaoke.performance.recording.RecordingPresenters
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
import com.dradario.karaoke.performance.recording.portrait.RecordingContract
import com.dradario.karaoke.performance.recording.portrait.RecordingViewModel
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
class RecordingContractResolver(
    private val activity: KaraokeActivity,
    private val recordingSetup: RecordingSetup
) {

    @ScreenScope
    @Provides
    fun provideModel(resource: IResourceProviderService): Model =
        RecordingModel(recordingSetup, resource)

    @ScreenScope
    @Provides
    fun providePresenters(): Presenters = RecordingPresenters(activity)

    @ScreenScope
    @Provides
    fun provideVideoService(context: Context, clockService: IClockService): KaraokeVideoRecordingService =
        KaraokeVideoRecordingService(context, clockService)

    @ScreenScope
    @Provides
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
        recreateRouter: RecordingBackToCameraSetupRouter,
        videoProvider: VideoBackgroundController.VideoProvider,
        filtersProvider: FiltersProvider
    ): RecordingContract.ViewModel =
        RecordingViewModel(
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
            recreateRouter,
            videoProvider,
            filtersProvider
        )
}
