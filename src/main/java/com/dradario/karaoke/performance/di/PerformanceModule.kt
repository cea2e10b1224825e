/*
 * Dagger module for one PerformanceActivity that builds the performance screen's services. It
 * provides a resource loader whose timeout follows the app-params stream, audio and video
 * recorders with their temp and kept directories, the tune presenter with its limits and hints,
 * and an analytics listener. The activity given to the constructor is the only per-screen state,
 * and the providers that need it close over it. No provider is scoped, so Dagger calls a provider
 * again for each injection of its type, and resource values are read at that moment.
 */
package com.dradario.karaoke.performance.di

import android.content.Context
import com.dradario.analytics.Analyst
import com.dradario.karaoke.R
import com.dradario.karaoke.base.AdsController
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.analytics.SongAnalyticsTracker
import com.dradario.karaoke.performance.analytics.SongEventListener
import com.dradario.karaoke.performance.services.FilesContainer
import com.dradario.karaoke.performance.services.MediaProcessor
import com.dradario.karaoke.performance.services.PerformanceDataSource
import com.dradario.karaoke.performance.services.ReadySource
import com.dradario.karaoke.performance.services.impls.ResourceLoader
import com.dradario.karaoke.base.file.TempFile.Type.AUDIO_VOICE
import com.dradario.karaoke.base.file.TempFile.Type.VIDEO
import com.dradario.karaoke.performance.services.impls.AudioService
import com.dradario.karaoke.performance.services.impls.DeepArResourcesService
import com.dradario.karaoke.performance.services.impls.MediaDownloader
import com.dradario.karaoke.performance.services.impls.PerformancePreferences
import com.dradario.karaoke.performance.services.impls.PermissionRequester
import com.dradario.karaoke.performance.services.impls.recording.AbstractRecorder
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder
import com.dradario.karaoke.performance.tune.PitchTuneContract
import com.dradario.karaoke.performance.tune.TunePresenter
import com.dradario.karaoke.premium.state.PremiumStateObserver
import com.dradario.karaoke.services.FileStorage
import com.dradario.karaoke.services.billing.BillingManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import okhttp3.OkHttpClient

@Suppress("SimplifiableCall")
@Module
class PerformanceModule(private val activity: PerformanceActivity) : AdsController(activity) {

    @Provides
    fun provideResourceLoader(
            okHttpClient: OkHttpClient,
            filesService: FileStorage,
            paramsObs: Observable<AppParamsFeature>
    ) : ResourceLoader {
        // The stream is mapped rather than read once, so the downloader gets timeouts that follow
        // later app-params emissions instead of a value fixed at creation.
        val timeout = paramsObs.map(ResourceTimeoutMapper)
        return MediaDownloader(okHttpClient, filesService, timeout)
    }

    // Converts the configured resource timeout from seconds to milliseconds
    object ResourceTimeoutMapper : Function<AppParamsFeature, Long> {
        /**
         * Rx entry point. It delegates so that the same conversion can also be called directly,
         * without an Observable.
         */
        override fun apply(params: AppParamsFeature): Long {
            return resourceTimeoutMillis(params)
        }

        /**
         * For example, a resourceTimeout of 30 becomes 30000. TimeUnit.toMillis saturates at
         * Long.MAX_VALUE instead of overflowing.
         */
        fun resourceTimeoutMillis(params: AppParamsFeature): Long {
            return TimeUnit.SECONDS.toMillis(params.resourceTimeout)
        }
    }

    @Provides
    fun providePreferenceService(context: Context): PerformancePreferences {
        return PerformancePreferences(context)
    }

    /**
     * Binds MediaProcessor to a PermissionRequester built on this module's activity.
     */
    @Provides
    fun createBannerUnit(): MediaProcessor {
        return PermissionRequester(activity)
    }

    @Provides
    fun provideLifecycleService(context: Context): ReadySource {
        // The ready source gets this activity's lifecycle, so it is tied to the current screen.
        val lifecycle = activity.lifecycle()
        return AudioService(context, lifecycle)
    }

    @Provides
    fun provideAudioRecordingService(context: Context): AudioRecordingService {
        // Uses the directory from AbstractRecorder.getDir for voice audio. When getDir returns
        // null, temp files go under the app cache and kept records go under private files storage.
        val fileFactory = AbstractRecorder.getDir(AUDIO_VOICE, "TempRecords") ?: File(context.cacheDir, "TempRecords")
        val fileStorage = AbstractRecorder.getDir(AUDIO_VOICE, "Records") ?: File(context.filesDir, "Records")
        val filesContainer = FilesContainer(fileFactory, fileStorage)
        return AudioRecordingService(context, filesContainer)
    }

    @Provides
    fun provideVideoRecordingService(context: Context): DeepArVideoRecorder {
        // Uses the same layout as the audio recorder, but for VIDEO. The fallback folder names are
        // identical, so if getDir returns null for both types, audio and video share the
        // TempRecords and Records directories.
        val fileFactory = AbstractRecorder.getDir(VIDEO, "TempRecords") ?: File(context.cacheDir, "TempRecords")
        val fileStorage = AbstractRecorder.getDir(VIDEO, "Records") ?: File(context.filesDir, "Records")
        val filesContainer = FilesContainer(fileFactory, fileStorage)
        return DeepArVideoRecorder(context, filesContainer)
    }

    @Provides
    fun provideDeepArResourcesProvider(
            context: Context,
            gson: Gson
    ): PerformanceDataSource {
        return DeepArResourcesService(context, gson)
    }

    @Provides
    fun provideTuneFeature(
            audioRecordingService: AudioRecordingService,
            videoRecordingService: DeepArVideoRecorder,
            deepArResourcesProvider: PerformanceDataSource,
            checkPremiumUseCase: PremiumStateObserver,
            @Named("swipeToChangeEffectHint") swipeToChangeEffectHint: String,
            @Named("vipEffectIsUsedHint") vipEffectIsUsedHint: String,
            @Named("latencyAdjustMin") latencyAdjustMin: Int,
            @Named("latencyAdsjustMax") latencyAdjustMax: Int,
            @Named("latencyAdjustIncrement") latencyAdjustIncrement: Int,
            @Named("latencyAdjustStep") latencyAdjustStep: Int,
            @Named("tunePitchShiftMin") tunePitchShiftMin: Int,
            @Named("tunePitchShiftMax") tunePitchShiftMax: Int,
            @Named("tunePitchShiftInitial") tunePitchShiftInitial: Int,
            preferenceService: PerformancePreferences,
            configObs: Observable<AppParamsFeature>
    ): PitchTuneContract.TuneViewModel {
        // The arguments are positional and several are plain Int, so the compiler will not catch a
        // swap such as min with max. Keep this order in step with TunePresenter's constructor.
        return TunePresenter(
                audioRecordingService,
                videoRecordingService,
                deepArResourcesProvider,
                latencyAdjustMin, latencyAdjustMax,
                latencyAdjustIncrement, latencyAdjustStep,
                tunePitchShiftMin, tunePitchShiftMax, tunePitchShiftInitial,
                checkPremiumUseCase,
                swipeToChangeEffectHint,
                vipEffectIsUsedHint,
                preferenceService,
                configObs
        )
    }

    /**
     * This min and the max below also feed the step provider, which divides their difference by
     * tune_latency_adjust_steps using integer division. For example, min 0, max 100 and 3 steps
     * give a step of 33, and the remainder is dropped. A steps value of 0 throws
     * ArithmeticException when the step is provided.
     */
    @Provides
    @Named("latencyAdjustMin")
    fun provideLatencyAdjustMin(context: Context): Int =
            context.resources.getInteger(R.integer.tune_latency_adjust_min)

    @Provides
    @Named("latencyAdsjustMax")
    fun provideLatencyAdjustMax(context: Context): Int =
            context.resources.getInteger(R.integer.tune_latency_adjust_max)

    @Provides
    @Named("latencyAdjustIncrement")
    fun provideLatencyAdjustIncrement(context: Context): Int =
            context.resources.getInteger(R.integer.tune_latency_adjust_increment)

    // Size of one step: the latency range divided by the configured number of steps
    @Provides
    @Named("latencyAdjustStep")
    fun provideLatencyAdjustStep(context: Context,
                                 @Named("latencyAdjustMin") min: Int,
                                 @Named("latencyAdsjustMax") max: Int) =
            (max - min) / context.resources.getInteger(R.integer.tune_latency_adjust_steps)

    @Provides
    @Named("tunePitchShiftMin")
    fun provideTunePitchShiftMin(context: Context): Int =
            context.resources.getInteger(R.integer.tune_pitch_shift_min)

    @Provides
    @Named("tunePitchShiftMax")
    fun provideTunePitchShiftMax(context: Context): Int =
            context.resources.getInteger(R.integer.tune_pitch_shift_max)

    @Provides
    @Named("tunePitchShiftInitial")
    fun provideTunePitchShiftInitial(context: Context): Int =
            context.resources.getInteger(R.integer.tune_pitch_shift_initial)

    /**
     * Hint strings are resolved through the injected Context on each provision, so they follow
     * that context's current configuration.
     */
    @Provides
    @Named("swipeToChangeEffectHint")
    fun provideSwipeToChangeEffectHint(context: Context): String =
            context.getString(R.string.cameraSwipeHint)

    @Provides
    @Named("vipEffectIsUsedHint")
    fun provideVipEffectIsUsedHint(context: Context): String =
            context.getString(R.string.recording_vip_effect_hint)

    /**
     * Binds SongEventListener to a SongAnalyticsTracker built from the analyst and the billing
     * manager.
     */
    @Provides
    fun providePerformanceTracker(
            analyst: Analyst,
            billingService: BillingManager
    ): SongEventListener {
        return SongAnalyticsTracker(
                analyst,
                billingService
        )
    }

}
