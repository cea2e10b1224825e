/*
 * A Dagger subcomponent that injects a MySongsPlaybackScreen, building all three of its modules
 * from that screen instance. AndroidInjector.Builder passes the screen to seedInstance before
 * build, so the screen's record, screen name, activity, context and video view must already be
 * available when injection runs.
 */
package com.dradario.karaoke.dashboard.playback.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.playback.MySongsPlaybackScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        PlaybackContractResolver::class,
        PlaybackCoordinatorModule::class,
        PlaybackServices::class
    ]
)
interface MySongsPlaybackComponent : AndroidInjector<MySongsPlaybackScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MySongsPlaybackScreen>() {

        abstract fun contractResolver(contractResolver: PlaybackContractResolver): Builder

        abstract fun coordinator(coordinator: PlaybackCoordinatorModule): Builder

        abstract fun services(services: PlaybackServices): Builder

        /**
         * Each module is built by hand from the screen's state. The activity cast throws
         * ClassCastException if the host is not a KaraokeActivity, and the !! throws if
         * applicationContext is still null.
         */
        override fun seedInstance(instance: MySongsPlaybackScreen) {
            contractResolver(PlaybackContractResolver(instance.record, instance.screenName))
            coordinator(PlaybackCoordinatorModule(instance.activity as KaraokeActivity))
            services(PlaybackServices(instance.applicationContext!!, instance.record.withVideo, instance.videoView))
        }
    }
}
