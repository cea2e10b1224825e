/*
 * Dagger subcomponent that injects a VoiceGameScreen at screen scope. Its bindings come from the
 * controller injection module, VoiceGameContractResolver and VoiceGameServices.
 */
package com.dradario.karaoke.game.voice.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.voice.ui.game.VoiceGameScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        VoiceGameContractResolver::class,
        VoiceGameServices::class
    ]
)
interface VoiceGameComponent : AndroidInjector<VoiceGameScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VoiceGameScreen>() {

        abstract fun resolver(contractResolver: VoiceGameContractResolver): Builder

        abstract fun services(services: VoiceGameServices): Builder

        /**
         * Dagger-android calls this from create(instance) before build(). It passes new instances
         * of both modules to the builder, so each injected screen gets its own module objects.
         */
        override fun seedInstance(instance: VoiceGameScreen) {
            resolver(VoiceGameContractResolver())
            services(VoiceGameServices())
        }
    }
}
