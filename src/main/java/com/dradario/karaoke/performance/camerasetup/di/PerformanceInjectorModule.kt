/*
 * A Dagger subcomponent that injects CameraSetupScreen. Its builder seeds the factory and router
 * from the screen being injected.
 */
package com.dradario.karaoke.performance.camerasetup.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.camerasetup.CameraSetupScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
internal interface PerformanceInjectorModule : AndroidInjector<CameraSetupScreen> {

    @Subcomponent.Builder
    abstract class PerformanceInjectorBuilder : AndroidInjector.Builder<CameraSetupScreen>() {

        abstract fun bindFactory(factory: PerformanceFactory): PerformanceInjectorBuilder

        abstract fun bindRouter(router: PerformanceRouter): PerformanceInjectorBuilder

        /**
         * The screen's activity must be a PerformanceActivity, which is also used as a
         * KaraokeActivity. Otherwise the casts throw during injection.
         */
        override fun seedInstance(instance: CameraSetupScreen) {
            bindFactory(PerformanceFactory(
                instance.activity as KaraokeActivity,
                instance.song))

            bindRouter(PerformanceRouter(
                instance.activity as PerformanceActivity))
        }
    }
}
