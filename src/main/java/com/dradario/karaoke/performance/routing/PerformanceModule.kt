/*
 * Factory methods that assemble the performance screen's model, presenter and preferences
 * component. Each draws on dependencies passed in by the caller, plus the context and TempRecord
 * held by this module. createModel returns the PerformanceView type that createPresenter takes as
 * its model. The presenter also takes a RouteHandler such as ActivityRouterFactory builds and a
 * PlaybackControl such as PlaybackModule supplies.
 */
package com.dradario.karaoke.performance.routing

import android.content.Context
import com.dradario.karaoke.dashboard.playback.player.PlaybackControl
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.analytics.SongEventListener
import com.dradario.karaoke.performance.completion.PerformanceComponent
import com.dradario.karaoke.performance.completion.PerformanceContract
import com.dradario.karaoke.performance.completion.PerformanceViewImpl
import com.dradario.karaoke.performance.completion.PerformanceViewModel
import com.dradario.karaoke.performance.prefs.PerformancePrefs
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.services.RecordRepository
import com.dradario.karaoke.services.mp4.Mp4EditService
import io.reactivex.Observable

class PerformanceModule(private val context: Context, private val record: TempRecord) {

    /**
     * The record captured at construction goes into every model made here, so all models from one
     * module share that TempRecord.
     */
    fun createModel(
        resource: ResourceLoader,
        db: RecordRepository,
        mp4EditService: Mp4EditService): PerformanceContract.PerformanceView = PerformanceViewImpl(resource, record, db, mp4EditService)

    /**
     * Arguments are forwarded to PerformanceViewModel in declaration order, and the result is
     * exposed only through the PerformancePresenter interface.
     */
    fun createPresenter(
        audioService: ReadySource,
        audioRecordingService: AudioRecordingService,
        playback: PlaybackControl,
        backActionRouter: RouteHandler,
        model: PerformanceContract.PerformanceView,
        checkPremiumUseCase: PremiumStateObserver,
        tuneViewModel: PitchTuneContract.TuneViewModel,
        performanceAnalytics: SongEventListener,
        preferencesService: PerformancePrefs,
        configObs: Observable<AppParamsFeature>): PerformanceContract.PerformancePresenter = PerformanceViewModel(
        audioService,
        audioRecordingService,
        playback,
        backActionRouter,
        model,
        checkPremiumUseCase,
        tuneViewModel,
        performanceAnalytics,
        preferencesService,
        configObs
    )

    /**
     * Uses the module's own context, whereas PlaybackModule's createPreferencesStore takes a
     * context argument and returns PerformancePrefs.
     */
    fun createPreferencesStore(): PerformanceContract.PerformanceActions = PerformanceComponent(context)
}
