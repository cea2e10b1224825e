/*
 * Dagger module that provides, once per screen scope, the camera setup view model, video recording
 * service, presenters and model. It holds the activity and song passed in by the component's
 * builder. The song goes to the model and the activity to the presenters. The view model is
 * assembled from those provided types plus the other injected services, so within one scope it
 * shares the same model and video service instances as anything else injected there.
 */
package com.dradario.karaoke.performance.camera_setup.di

import android.content.Context

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.camera_setup.CameraSetupContract
import com.dradario.karaoke.performance.camera_setup.CameraSetupModel
import com.dradario.karaoke.performance.camera_setup.CameraSetupPresenters
import com.dradario.karaoke.performance.camera_setup.CameraSetupViewModel
import com.dradario.karaoke.performance.services.IPermissionService
import com.dradario.karaoke.performance.services.IResourceProviderService
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService
import com.dradario.karaoke.performance.services.impls.recording.KaraokeVideoRecordingService
import com.dradario.karaoke.performance.tune.TuneContract
import com.dradario.karaoke.premium.usecase.CheckPremiumUseCase
import com.dradario.karaoke.services.HeadphonesService
import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase
import com.dradario.segmentation.android.background.VideoBackgroundController
import com.dradario.segmentation.opengl.FiltersProvider

import dagger.Module
import dagger.Provides

@Module
class CameraSetupContractResolver(
        private val activity: KaraokeActivity,
        private val song: Song
) {

    @Provides
    @ScreenScope
    fun providesVM(
            model: CameraSetupContract.Model,
            audio: HeadphonesService,
            permissions: IPermissionService,
            audioRecordingService: SuperpoweredAudioRecordingService,
            videoRecordingService: KaraokeVideoRecordingService,
            backRouter: CameraSetupRouter,
            tuneViewModel: TuneContract.ViewModel,
            checkPremiumUseCase: CheckPremiumUseCase,
            videoProvider: VideoBackgroundController.VideoProvider,
            filtersProvider: FiltersProvider
    ): CameraSetupContract.ViewModel {

        // Named arguments match the constructor, whose order differs from this method's parameter
        // order.
        return CameraSetupViewModel(
                model = model,
                headphonesService = audio,
                audioRecordingService = audioRecordingService,
                videoRecordingService = videoRecordingService,
                permissions = permissions,
                router = backRouter,
                tuneViewModel = tuneViewModel,
                checkPremiumUseCase = checkPremiumUseCase,
                videoProvider = videoProvider,
                filtersProvider = filtersProvider)
    }

    @Provides
    @ScreenScope
    fun provideVideoService(
            context: Context,
            clockService: IClockService
    ): KaraokeVideoRecordingService {
        return KaraokeVideoRecordingService(
                context = context,
                clockService = clockService
        )
    }

    @Provides
    @ScreenScope
    fun provideAdapters(
            preference: PerformancePreferenceService,
            getBlurredDrawableUseCase: GetBlurredDrawableUseCase

    ): CameraSetupContract.Presenters {
        return CameraSetupPresenters(activity, preference, getBlurredDrawableUseCase)
    }

    @ScreenScope
    @Provides
    fun provideModel(
            resources: IResourceProviderService
    ): CameraSetupContract.Model {
        return CameraSetupModel(song, resources)
    }
}
