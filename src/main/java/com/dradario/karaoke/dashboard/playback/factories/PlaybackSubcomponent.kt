/*
 * Dagger-android subcomponent that injects a PlaybackScreen; its builder derives all three of its
 * modules from the screen being injected, so each screen instance gets its own graph around its
 * own record.
 */
package com.dradario.karaoke.dashboard.playback.factories

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.dashboard.playback.PlaybackScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@PlaybackScope
@Deprecated("")
@Subcomponent(
        modules = arrayOf(
                PlaybackModule::class,
                ActivityHolder::class,
                PlaybackViewDependencies::class
        )
)
internal interface PlaybackSubcomponent : AndroidInjector<PlaybackScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PlaybackScreen>() {

        // Builds the modules from the screen being injected
        override fun seedInstance(instance: PlaybackScreen) {
            // Runs when the injector is created for a screen, before build, so the screen's
            // record, activity and videoView must already be set; the cast throws
            // ClassCastException unless the host is a KaraokeActivity, and applicationContext!!
            // throws if the screen has no context.
            apply {
                setRecordModule(
                        PlaybackModule(instance.record)
                )
            }.also { setActivityModule(ActivityHolder(instance.activity as KaraokeActivity)) }.also {
                // record.withVideo becomes the replay flag that picks video or audio playback in
                // PlaybackViewDependencies.
                setViewModule(
                        PlaybackViewDependencies(
                                context = instance.applicationContext!!,
                                replay = instance.record.withVideo,
                                lifecycle = (instance.activity as KaraokeActivity).lifecycle(),
                                videoView = instance.videoView
                        )
                )
            }
        }

        abstract fun setRecordModule(module: PlaybackModule): Builder
        abstract fun setActivityModule(module: ActivityHolder): Builder
        abstract fun setViewModule(dependencies: PlaybackViewDependencies): Builder
    }
}
