/*
 * Builds the Dagger graph for the performance screen: the module receives the PerformanceActivity
 * and turns it, together with injected app-wide services, into activity-scoped audio, replay,
 * resource, preference, analytics and tuning objects. The resource-backed Ints and Strings come
 * from unscoped providers and are told apart only by qualifier annotations. Dagger resolves those
 * values before it builds TuneViewModel. The latency step is derived from the min and max
 * providers, so those two run whenever the step is requested. The replay service is created once
 * per activity scope and handed to the recording service, so both share one instance.
 */
package com.dradario.karaoke.performance.di

import android.content.Context
import com.dradario.analytics.IAnalyst
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.R
import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.billing.BillingService
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.analytics.PerformanceAnalytics
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.impls.GrowthResourcesProviderService
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import com.dradario.karaoke.performance.services.media.usecase.GetVideoFiltersUseCase
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.performance.tune.TuneViewModel
import com.dradario.karaoke.premium.localtrial.usecase.CheckLocalTrialUseCase
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.FilesService
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.impls.audio.KaraokeHeadphonesService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.services.replay.KaraokeReplayService
import com.dradario.karaoke.services.replay.ReplayService
import com.dradario.karaoke.views.BackPressedHandler
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient

/**
 * The activity is passed to BaseServicesModule and reused below as the back-press handler and as
 * the source for video filters.
 */
@Module
class PerformanceServices(private val activity: PerformanceActivity) :
    BaseServicesModule(activity) {

    /**
     * PerformanceActivity itself implements BackPressedHandler, so consumers get the activity
     * rather than a separate object.
     */
    @Provides
    @ActivityScope
    fun provideBackPressHandler(): BackPressedHandler = activity

    /**
     * The headphones service is handed the activity's lifecycle alongside the injected context.
     */
    @Provides
    @ActivityScope
    fun provideAudioService(context: Context): HeadphonesService =
        KaraokeHeadphonesService(context, activity.lifecycle())

    /**
     * The ReplayService comes from provideAudioReplayService; because of activity scope, it is the
     * same instance that any other consumer in this activity receives.
     */
    @Provides
    @ActivityScope
    fun provideAudioRecordingService(
        context: Context,
        clockService: IClockService,
        replayService: ReplayService
    ): SuperpoweredAudioRecordingService =
        SuperpoweredAudioRecordingService(context, clockService, replayService)

    @Provides
    @ActivityScope
    fun provideAudioReplayService(): ReplayService = KaraokeReplayService()

    /**
     * The timeout stream maps each AppParamsFeature emission from seconds to milliseconds. For
     * example, a resourceTimeout of 5 becomes 5000, and every new params emission yields a new
     * timeout value.
     */
    @Provides
    @ActivityScope
    fun provideResourceService(
        configHelper: ConfigHelper,
        okHttpClient: OkHttpClient,
        filesService: FilesService,
        paramsObs: Observable<AppParamsFeature>
    ): IResourceProviderService =
        GrowthResourcesProviderService(
            configHelper = configHelper,
            okHttpClient = okHttpClient,
            filesService = filesService,
            loadingTimeoutObs = paramsObs.map { TimeUnit.SECONDS.toMillis(it.resourceTimeout) }
        )

    /**
     * All seven tuning bounds are plain Ints distinguished only by their qualifier annotations.
     * Swapping two annotations still compiles but passes the wrong resource value. The analytics
     * contract reaches the view model under the parameter name analyst.
     */
    @Provides
    @ActivityScope
    fun provideTuneViewModel(
        audioRecordingService: SuperpoweredAudioRecordingService,
        checkPremiumUseCase: CheckPremiumUseCase,
        @Named(SWIPE_TO_CHANGE_EFFECT_HINT) swipeToChangeEffectHint: String,
        @Named(VIP_EFFECT_IS_USED_HINT) vipEffectIsUsedHint: String,

        @LatencyAdjustMin latencyAdjustMin: Int,
        @LatencyAdjustMax latencyAdjustMax: Int,
        @LatencyAdjustStep latencyAdjustStep: Int,
        @LatencyAdjustIncrement latencyAdjustIncrement: Int,

        @PitchShiftMin pitchShiftMin: Int,
        @PitchShiftMax pitchShiftMax: Int,
        @PitchShiftDefault pitchShiftDefault: Int,

        preferenceService: PerformancePreferenceService,
        configHelper: ConfigHelper,
        performanceAnalytics: PerformanceAnalyticsContract,
        videoProvider: VideoBackgroundController.VideoProvider,
        filtersProvider: FiltersProvider
    ): TuneContract.ViewModel =
        TuneViewModel(
            audioRecordingService = audioRecordingService,
            latencyAdjustMin = latencyAdjustMin,
            latencyAdjustMax = latencyAdjustMax,
            latencyAdjustStep = latencyAdjustStep,
            latencyAdjustIncrement = latencyAdjustIncrement,
            pitchShiftMin = pitchShiftMin,
            pitchShiftMax = pitchShiftMax,
            pitchShiftDefault = pitchShiftDefault,
            checkPremiumUseCase = checkPremiumUseCase,
            swipeHint = swipeToChangeEffectHint,
            vipEffectUsedHint = vipEffectIsUsedHint,
            preferenceService = preferenceService,
            configHelper = configHelper,
            analyst = performanceAnalytics,
            videoProvider = videoProvider,
            filtersProvider = filtersProvider
        )

    /**
     * Activity scope means every consumer in this activity shares one preference service instance.
     */
    @Provides
    @ActivityScope
    fun providePreferencesService(context: Context): PerformancePreferenceService =
        PerformancePreferenceService(context)

    /**
     * Combines the global analyst with the billing and local-trial checks into the performance
     * analytics contract that TuneViewModel receives.
     */
    @Provides
    @ActivityScope
    fun providePerformanceAnalytics(
        context: Context,
        analyst: IAnalyst,
        billingService: BillingService,
        localTrialUseCase: CheckLocalTrialUseCase
    ): PerformanceAnalyticsContract =
        PerformanceAnalytics(context, analyst, billingService, localTrialUseCase)

    /**
     * The use case is built directly from the activity rather than from an injected Context.
     */
    @Provides
    @ActivityScope
    fun provideVideoFilters(): GetVideoFiltersUseCase = GetVideoFiltersUseCase(activity)

    @Provides
    @Named(SWIPE_TO_CHANGE_EFFECT_HINT)
    fun provideSwipeToChangeEffectHint(context: Context): String =
        context.getString(R.string.cameraSwipeHint)

    @Provides
    @Named(VIP_EFFECT_IS_USED_HINT)
    fun provideVipEffectIsUsedHint(context: Context): String =
        context.getString(R.string.recording_vip_effect_hint)

    /**
     * Like the other Int providers here, this one is unscoped and reads its integer resource each
     * time it is requested.
     */
    @Provides
    @LatencyAdjustMin
    fun provideLatencyAdjustMin(context: Context): Int =
        context.resources.getInteger(R.integer.tune_latency_adjust_min)

    @Provides
    @LatencyAdjustMax
    fun provideLatencyAdjustMax(context: Context): Int =
        context.resources.getInteger(R.integer.tune_latency_adjust_max)

    @Provides
    @LatencyAdjustIncrement
    fun provideLatencyAdjustIncrement(context: Context): Int =
        context.resources.getInteger(R.integer.tune_latency_adjust_increment)

    @Provides
    @LatencyAdjustStep
    fun provideLatencyAdjustStep(
        context: Context,
        @LatencyAdjustMin latencyAdjustMin: Int,
        @LatencyAdjustMax latencyAdjustMax: Int
    ): Int {
        // This is the number of equal divisions across the latency range, not a step size.
        val steps = context.resources.getInteger(R.integer.tune_latency_adjust_steps)
        // Integer division truncates: with min -100, max 300 and 3 steps, the step is 400 / 3 =
        // 133. A steps value of 0 throws ArithmeticException when this provider runs.
        return (latencyAdjustMax - latencyAdjustMin) / steps
    }

    @Provides
    @PitchShiftMin
    fun providePitchShiftMin(context: Context): Int =
        context.resources.getInteger(R.integer.tune_pitch_shift_min)

    @Provides
    @PitchShiftMax
    fun providePitchShiftMax(context: Context): Int =
        context.resources.getInteger(R.integer.tune_pitch_shift_max)

    /**
     * Reaches TuneViewModel as pitchShiftDefault.
     */
    @Provides
    @PitchShiftDefault
    fun providePitchShiftDefault(context: Context): Int =
        context.resources.getInteger(R.integer.tune_pitch_shift_initial)

}
