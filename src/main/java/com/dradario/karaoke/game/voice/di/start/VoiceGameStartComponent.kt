/*
 * Dagger subcomponent that injects a VoiceGameStartScreen at screen scope. It combines the
 * controller injection module, the start contract resolver and the start services module, which
 * provides the background player.
 */
package com.dradario.karaoke.game.voice.di.start

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        VoiceGameStartContractResolver::class,
        VoiceGameStartServices::class
    ]
)
interface VoiceGameStartComponent : AndroidInjector<VoiceGameStartScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VoiceGameStartScreen>() {

        abstract fun resolver(contractResolver: VoiceGameStartContractResolver): Builder

        abstract fun services(services: VoiceGameStartServices): Builder

        /**
         * dagger-android calls this from create(instance) before build(). New module instances are
         * set here, so each start screen's graph gets its own BackgroundPlayer from
         * VoiceGameStartServices.
         */
        override fun seedInstance(instance: VoiceGameStartScreen) {
            resolver(VoiceGameStartContractResolver())
            services(VoiceGameStartServices())
        }
    }
}
