/*
 * Provides the portrait recording view model by passing all sixteen injected dependencies to
 * BaseRecordingViewModel and adding no members of its own. Every behaviour of the
 * RecordingContract streams therefore comes from the base class.
 */
package com.dradario.karaoke.performance.recording.portrait

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.recording.BaseRecordingViewModel
import com.dradario.karaoke.performance.recording.Model
import com.dradario.karaoke.performance.recording.di.PauseMenuRouter
import com.dradario.karaoke.performance.recording.di.RecordingBackToCameraSetupRouter
import com.dradario.karaoke.performance.recording.di.RecordingResultRouter
import com.dradario.karaoke.performance.recording.usecase.SaveScoreUseCase
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.services.media.IPlayerService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.services.DelayedEventService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider

/**
 * The parameters are not declared val, so this class keeps no references of its own; only the base
 * class holds them.
 */
class RecordingViewModel(
        pauseMenuRouter: PauseMenuRouter,
        resultRouter: RecordingResultRouter,
        permissions: IPermissionService,
        audioRecordingService: SuperpoweredAudioRecordingService,
        videoRecordingService: KaraokeVideoRecordingService,
        playerService: IPlayerService,
        model: Model,
        audio: HeadphonesService,
        performanceAnalytics: PerformanceAnalyticsContract,
        configHelper: ConfigHelper,
        tuneViewModel: TuneContract.ViewModel,
        delayedEventsService: DelayedEventService,
        saveScoreUseCase: SaveScoreUseCase,
        recreateRouter: RecordingBackToCameraSetupRouter,
        videoProvider: VideoBackgroundController.VideoProvider,
        filtersProvider: FiltersProvider
) : BaseRecordingViewModel(
        audio,
        recreateRouter,
        pauseMenuRouter,
        resultRouter,
        permissions,
        audioRecordingService,
        videoRecordingService,
        playerService,
        model,
        performanceAnalytics,
        configHelper,
        tuneViewModel,
        delayedEventsService,
        saveScoreUseCase,
        videoProvider,
        filtersProvider
)
