/*
 * Builds the per-screen Dagger subcomponent that injects a RecordingLandscapeScreen from the
 * contract resolver, landscape services and coordinator modules under screen scope. Its builder
 * creates all three modules from the screen instance itself. As a result, every binding is tied to
 * that screen's activity, recording setup and lyric view.
 */
package com.dradario.karaoke.performance.recording.di.landscape

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule
import com.dradario.karaoke.performance.recording.landscape.RecordingLandscapeScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        RecordingLandscapeContractResolver::class,
        RecordingLandscapeServices::class,
        RecordingCoordinatorModule::class
    ]
)
interface RecordingLandscapeComponent : AndroidInjector<RecordingLandscapeScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RecordingLandscapeScreen>() {

        /**
         * Runs when the injector is created for a screen. All three modules take constructor
         * arguments, so Dagger's build() throws unless each is set here. Each cast throws
         * ClassCastException if the screen's activity is not of the cast type.
         */
        override fun seedInstance(instance: RecordingLandscapeScreen) {
            contractResolver(
                RecordingLandscapeContractResolver(
                    activity = instance.activity as KaraokeActivity,
                    recordingSetup = instance.recordingSetup
                )
            )
            coordinator(RecordingCoordinatorModule(instance.activity as PerformanceActivity))
            services(RecordingLandscapeServices(instance.lrcView))
        }

        abstract fun coordinator(coordinator: RecordingCoordinatorModule): Builder
        abstract fun contractResolver(resolver: RecordingLandscapeContractResolver): Builder
        abstract fun services(services: RecordingLandscapeServices): Builder
    }
}
