/*
 * Dagger module that builds the completion screen's presentation layer from the host context and
 * the temp record it was constructed with. The model gets that record plus database, MP4 editing,
 * clock and upload dependencies. The view model takes the model, the router, playback, audio and
 * premium services as parameters that Dagger resolves, so the model provided here is the one
 * handed to the view model. Every provider is screen-scoped, so each instance is shared for the
 * screen's lifetime.
 */
package com.dradario.karaoke.performance.completion.di

import android.content.Context

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.playback.services.IRecordPlaybackService
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.completion.CompletionContract
import com.dradario.karaoke.performance.completion.CompletionModel
import com.dradario.karaoke.performance.completion.CompletionPresenters
import com.dradario.karaoke.performance.completion.CompletionViewModel
import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService
import com.dradario.karaoke.performance.recording.entities.TempRecord
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.db.RecordsDbService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.services.mp4.Mp4EditService
import com.dradario.karaoke.services.replay.ReplayService
import com.dradario.karaoke.uploading.usecase.UploadRecordUseCase

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

/**
 * A new instance of this module, with its own record, is created in each seedInstance call of the
 * component builder.
 */
@Module
class CompletionContractResolver(
    private val context: Context,
    private val record: TempRecord
) {

    @Provides
    @ScreenScope
    fun providesPresenters(): CompletionContract.Presenters = CompletionPresenters(context)

    @Provides
    @ScreenScope
    fun providesViewModel(
        headphonesService: HeadphonesService,
        audioRecordingService: SuperpoweredAudioRecordingService,
        replayService: ReplayService,
        playback: IRecordPlaybackService,
        backActionRouter: CompletionRouter,
        model: CompletionContract.Model,
        checkPremiumUseCase: CheckPremiumUseCase,
        tuneViewModel: TuneContract.ViewModel,
        performanceAnalytics: PerformanceAnalyticsContract,
        preferencesService: CompletionPreferencesService,
        configObs: @JvmSuppressWildcards Observable<AppParamsFeature>
    ): CompletionContract.ViewModel = CompletionViewModel(
        headphonesService,
        audioRecordingService,
        replayService,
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
     * Only the record and the context come from this module's constructor, and the other five
     * inputs come from the graph. Arguments are passed by position, with the record second and the
     * context fifth, so any change to CompletionModel's constructor order must be mirrored here.
     */
    @Provides
    @ScreenScope
    fun providesModel(
        resource: IResourceProviderService,
        db: RecordsDbService,
        mp4EditService: Mp4EditService,
        clockService: IClockService,
        uploadRecordUseCase: UploadRecordUseCase,
    ): CompletionContract.Model = CompletionModel(
        resource,
        record,
        db,
        mp4EditService,
        context,
        clockService,
        uploadRecordUseCase
    )
}
