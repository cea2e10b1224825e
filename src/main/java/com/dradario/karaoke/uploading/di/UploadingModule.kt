/*
 * Dagger module that wires the uploading graph inside ServiceScope. The network API is derived
 * from a Single<Retrofit> and passed, still wrapped, to AsyncUploadingController. The controller
 * also gets the database service, the clock and two use cases. Every provider here is scoped, so
 * one component shares one instance of each binding.
 */
package com.dradario.karaoke.uploading.di

import com.dradario.karaoke.services.IClockService
import com.dradario.karaoke.services.NetworkAccessibilityService
import com.dradario.karaoke.uploading.AsyncUploadingController
import com.dradario.karaoke.uploading.api.UploadingNetworkApi
import com.dradario.karaoke.uploading.di.scope.ServiceScope
import com.dradario.karaoke.uploading.service.UploadingDbService
import com.dradario.karaoke.uploading.service.UploadingPreferencesService
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase
import com.dradario.karaoke.usecase.CheckLocalFileUseCase
import dagger.Module
import dagger.Provides
import io.reactivex.Single
import retrofit2.Retrofit

@Module
class UploadingModule {

    /**
     * This provider takes no dependencies, and its scope keeps one instance per component.
     */
    @Provides
    @ServiceScope
    fun provideCheckLocalFileUseCase(): CheckLocalFileUseCase =
            CheckLocalFileUseCase()

    @Provides
    @ServiceScope
    fun provideUploadingAllowedUseCase(
            uploadingPreferencesService: UploadingPreferencesService,
            networkAccessibilityService: NetworkAccessibilityService
                                      ): UploadingAllowedUseCase =
            UploadingAllowedUseCase(
                    uploadingPreferencesService,
                    networkAccessibilityService
                                   )

    /**
     * The controller gets the API as a Single, so it must subscribe to use it, and building the
     * graph never waits for Retrofit.
     */
    @Provides
    @ServiceScope
    fun provideUploadingController(
            uploadingDbService: UploadingDbService,
            checkLocalFileUseCase: CheckLocalFileUseCase,
            uploadingAllowedUseCase: UploadingAllowedUseCase,
            uploadingNetworkApi: Single<UploadingNetworkApi>,
            clockService: IClockService
                                  ): AsyncUploadingController =
            AsyncUploadingController(
                    uploadingDbService,
                    checkLocalFileUseCase,
                    uploadingAllowedUseCase,
                    uploadingNetworkApi,
                    clockService
                                    )

    @Provides
    @ServiceScope
    fun provideUploadingNetworkApi(retrofit: Single<Retrofit>): Single<UploadingNetworkApi> {
        // map runs create only when the Retrofit Single emits, and an error there passes through.
        // Scoping caches this Single, not its value, so each subscription may call create again
        // unless the upstream caches.
        return retrofit.map { it.create(UploadingNetworkApi::class.java) }
    }
}
