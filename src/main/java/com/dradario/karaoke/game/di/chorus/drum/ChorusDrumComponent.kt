/*
 * Dagger subcomponent that injects a ChorusDrumScreen by combining the controller injection
 * bindings with the drum resolver and services modules, and caches its screen-scoped bindings once
 * per component instance.
 */
package com.dradario.karaoke.game.di.chorus.drum

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.chorus.drum.ChorusDrumScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    ChorusDrumContractResolver::class,
    ChorusDrumServices::class
])
interface ChorusDrumComponent : AndroidInjector<ChorusDrumScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChorusDrumScreen>() {

        /**
         * AndroidInjector.Builder.create calls this with the screen before build(); the screen
         * itself is not bound, only fresh module instances are handed to the builder.
         */
        override fun seedInstance(instance: ChorusDrumScreen) {
            resolver(ChorusDrumContractResolver())
            services(ChorusDrumServices())
        }

        abstract fun resolver(contractResolver: ChorusDrumContractResolver): Builder

        abstract fun services(services: ChorusDrumServices): Builder

    }

}
