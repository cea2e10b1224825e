/*
 * Dagger subcomponent that injects CameraSetupScreen in screen scope using the contract resolver
 * and coordinator modules. Its builder creates both modules from the screen being injected, in
 * seedInstance. That means the screen's activity and song must already be set when injection runs,
 * and the activity must pass both casts, to KaraokeActivity and to PerformanceActivity.
 */
package com.dradario.karaoke.performance.camera_setup.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.entities.songs.Song
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.camera_setup.CameraSetupScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(CameraSetupContractResolver::class), (CameraSetupCoordinatorModule::class)])
@ScreenScope
interface CameraSetupComponent : AndroidInjector<CameraSetupScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CameraSetupScreen>() {

        abstract fun contractResolver(resolver: CameraSetupContractResolver): CameraSetupComponent.Builder
        abstract fun coordinator(coordinator: CameraSetupCoordinatorModule): Builder

        override fun seedInstance(instance: CameraSetupScreen) {
            contractResolver(CameraSetupContractResolver(
                    instance.activity as KaraokeActivity,
                    instance.song
            ))
            coordinator(CameraSetupCoordinatorModule(instance.activity as PerformanceActivity))
        }
    }
}
