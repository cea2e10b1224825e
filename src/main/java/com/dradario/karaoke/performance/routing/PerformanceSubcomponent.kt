/*
 * Dagger injector for CompletionScreen whose builder seeds three modules from the screen being
 * injected. Seeding throws unless the screen's activity is non-null and a PerformanceActivity, and
 * its application context is non-null.
 */
package com.dradario.karaoke.performance.routing

import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.completion.CompletionScreen

interface PerformanceSubcomponent : dagger.android.AndroidInjector<CompletionScreen> {

    abstract class BuilderBase : dagger.android.AndroidInjector.Builder<CompletionScreen>() {

        override fun seedInstance(instance: CompletionScreen) {
            setPerformanceModule(PerformanceModule(instance.activity!!, instance.tempRecord))
            setRouterFactory(ActivityRouterFactory(instance.activity as PerformanceActivity))
            // tempRecord.fileExists becomes PlaybackModule's useVideo flag, so video playback is
            // chosen only when it is true.
            setPlaybackModule(
                PlaybackModule(
                    instance.applicationContext!!,
                    instance.tempRecord.fileExists,
                    (instance.activity as PerformanceActivity).lifecycle(),
                    instance.videoView
                )
            )
        }

        abstract fun setPerformanceModule(performanceModule: PerformanceModule): BuilderBase
        abstract fun setRouterFactory(routerFactory: ActivityRouterFactory): BuilderBase
        abstract fun setPlaybackModule(playbackModule: PlaybackModule): BuilderBase

    }

}
