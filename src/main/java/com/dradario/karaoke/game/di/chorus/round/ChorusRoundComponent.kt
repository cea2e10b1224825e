/*
 * Dagger subcomponent that injects a ChorusRoundScreen from controller injection bindings plus the
 * round resolver and services modules. Its screen-scoped bindings, such as the view model and
 * audio service, are shared within one component instance.
 */
package com.dradario.karaoke.game.di.chorus.round

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.chorus.round.ChorusRoundScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    ChorusRoundContractResolver::class,
    ChorusRoundServices::class
])
interface ChorusRoundComponent : AndroidInjector<ChorusRoundScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChorusRoundScreen>() {

        /**
         * Called by AndroidInjector.Builder.create before build(); it hands over new module
         * instances and does not bind the screen itself.
         */
        override fun seedInstance(instance: ChorusRoundScreen) {
            resolver(ChorusRoundContractResolver())
            services(ChorusRoundServices())
        }

        abstract fun resolver(contractResolver: ChorusRoundContractResolver): Builder

        abstract fun services(services: ChorusRoundServices): Builder

    }

}
