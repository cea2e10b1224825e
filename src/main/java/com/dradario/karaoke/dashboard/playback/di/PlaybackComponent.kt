/*
 * A Dagger subcomponent that injects a PlaybackScreen using the same three modules as
 * MySongsPlaybackComponent. The screen itself supplies every constructor argument through
 * seedInstance, which AndroidInjector.Builder calls before build, so the screen must already hold
 * its record, video view, activity and context.
 */
package com.dradario.karaoke.dashboard.playback.di

import com.dradario.karaoke.base.KaraokeActivity
import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.playback.PlaybackScreen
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
interface PlaybackComponent : AndroidInjector<PlaybackScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PlaybackScreen>() {

        abstract fun contractResolver(contractResolver: PlaybackContractResolver): Builder

        abstract fun coordinator(coordinator: PlaybackCoordinatorModule): Builder

        abstract fun services(services: PlaybackServices): Builder

        /**
         * The record feeds two modules: the contract resolver gets it whole, and PlaybackServices
         * gets only its withVideo flag to pick a playback service. Bad casts or a null context
         * fail here.
         */
        override fun seedInstance(instance: PlaybackScreen) {
            contractResolver(PlaybackContractResolver(instance.record, instance.screenName))
            coordinator(PlaybackCoordinatorModule(instance.activity as KaraokeActivity))
            services(PlaybackServices(instance.applicationContext!!, instance.record.withVideo, instance.videoView))
        }
    }
}
