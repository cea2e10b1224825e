/*
 * Defines the Dagger Android subcomponent that injects a RecordingFragment through the recording,
 * router and service modules. Its builder overrides seedInstance to build all three modules from
 * the fragment being injected, using its host activity, its recording setup and its lrcView. The
 * fragment must therefore be attached to a PerformanceActivity, and those properties must be
 * readable, before injection runs.
 */
package com.dradario.karaoke.performance.recording.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.recording.RecordingFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [RecordingModule::class, RecordingRouterModule::class, RecordingServiceModule::class])
interface RecordingSubcomponent : AndroidInjector<RecordingFragment> {

    @Subcomponent.Builder
    abstract class RecordingSubcomponentBuilder : AndroidInjector.Builder<RecordingFragment>() {

        // The modules are built from the fragment that is being injected.
        override fun seedInstance(instance: RecordingFragment) {

            // These casts throw ClassCastException if the host is not of the expected type. The
            // router module needs a PerformanceActivity, not just a KaraokeActivity.
            val activity = instance.activity as KaraokeActivity
            val recordingSetup = instance.recordingSetup

            recordingModule(RecordingModule(activity, recordingSetup))
            routerModule(RecordingRouterModule(instance.activity as PerformanceActivity))
            serviceModule(RecordingServiceModule(instance.lrcView))
        }

        /**
         * These modules take constructor arguments, so Dagger cannot create them itself, and
         * seedInstance must set each one before the build.
         */
        abstract fun recordingModule(module: RecordingModule): RecordingSubcomponentBuilder
        abstract fun routerModule(module: RecordingRouterModule): RecordingSubcomponentBuilder
        abstract fun serviceModule(module: RecordingServiceModule): RecordingSubcomponentBuilder
    }

}
