/*
 * Screen-scoped Dagger subcomponent that injects a RecordingScreen and builds its three modules
 * from that screen. Dagger calls seedInstance with the screen being injected. The override takes
 * the activity, recording setup and lyrics view from the screen and passes each module to the
 * abstract setters. The setters are needed because these modules take constructor arguments, so
 * Dagger cannot create them itself.
 */
package com.dradario.karaoke.performance.recording.di.portrait

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.di.RecordingCoordinatorModule
import com.dradario.karaoke.performance.recording.portrait.RecordingScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [RecordingContractResolver::class, RecordingServices::class, RecordingCoordinatorModule::class]
)
interface RecordingComponent : AndroidInjector<RecordingScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<RecordingScreen>() {

        override fun seedInstance(instance: RecordingScreen) {
            // The activity is cast to KaraokeActivity here and to PerformanceActivity on the next
            // line. A screen hosted by any other activity fails with ClassCastException during
            // injection.
            contractResolver(RecordingContractResolver(instance.activity as KaraokeActivity, instance.recordingSetup))
            coordinator(RecordingCoordinatorModule(instance.activity as PerformanceActivity))
            services(RecordingServices(instance.lrcView))
        }

        abstract fun contractResolver(resolver: RecordingContractResolver): Builder

        abstract fun services(services: RecordingServices): Builder

        abstract fun coordinator(coordinator: RecordingCoordinatorModule): Builder
    }
}
