/*
 * Dagger subcomponent that injects a VoiceGameChooseScreen at screen scope. Its modules are the
 * controller injection module, the choose contract resolver and an empty services module.
 */
package com.dradario.karaoke.game.voice.di.choose

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        VoiceGameChooseContractResolver::class,
        VoiceGameChooseServices::class
    ]
)
interface VoiceGameChooseComponent : AndroidInjector<VoiceGameChooseScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VoiceGameChooseScreen>() {

        abstract fun resolver(contractResolver: VoiceGameChooseContractResolver): Builder

        abstract fun services(services: VoiceGameChooseServices): Builder

        /**
         * Called through AndroidInjector.Builder.create(instance) before build(). It supplies new
         * module instances, so the builder has both modules set when it builds. The screen
         * instance itself is not read here.
         */
        override fun seedInstance(instance: VoiceGameChooseScreen) {
            resolver(VoiceGameChooseContractResolver())
            services(VoiceGameChooseServices())
        }
    }
}
