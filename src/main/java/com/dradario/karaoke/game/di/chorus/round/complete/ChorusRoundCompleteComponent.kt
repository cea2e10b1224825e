/*
 * Dagger subcomponent that injects a ChorusRoundCompleteScreen using controller injection bindings
 * together with the completion resolver and services modules. Screen-scoped bindings such as its
 * view model live as long as one component instance.
 */
package com.dradario.karaoke.game.di.chorus.round.complete

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.chorus.complete.ChorusRoundCompleteScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    ChorusRoundCompleteContractResolver::class,
    ChorusRoundCompleteServices::class
])
interface ChorusRoundCompleteComponent : AndroidInjector<ChorusRoundCompleteScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChorusRoundCompleteScreen>() {

        /**
         * AndroidInjector.Builder.create calls this with the screen before build(); only new
         * module instances are supplied, and the screen is not bound as a dependency.
         */
        override fun seedInstance(instance: ChorusRoundCompleteScreen) {
            resolver(ChorusRoundCompleteContractResolver())
            services(ChorusRoundCompleteServices())
        }

        abstract fun resolver(contractResolver: ChorusRoundCompleteContractResolver): Builder

        abstract fun services(services: ChorusRoundCompleteServices): Builder

    }

}
