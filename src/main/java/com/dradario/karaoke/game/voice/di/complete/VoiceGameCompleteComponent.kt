/*
 * Dagger subcomponent that injects a VoiceGameCompleteScreen at screen scope. Its bindings come
 * from the controller injection module, the complete contract resolver and an empty services
 * module.
 */
package com.dradario.karaoke.game.voice.di.complete

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        VoiceGameCompleteContractResolver::class,
        VoiceGameCompleteServices::class
    ]
)
interface VoiceGameCompleteComponent : AndroidInjector<VoiceGameCompleteScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<VoiceGameCompleteScreen>() {

        abstract fun resolver(contractResolver: VoiceGameCompleteContractResolver): Builder

        abstract fun services(services: VoiceGameCompleteServices): Builder

        /**
         * Reached via create(instance) ahead of build(). It installs new module objects so both
         * builder setters are satisfied for each completed-game screen, and it ignores the
         * instance argument.
         */
        override fun seedInstance(instance: VoiceGameCompleteScreen) {
            resolver(VoiceGameCompleteContractResolver())
            services(VoiceGameCompleteServices())
        }
    }
}
