/*
 * Declares the Dagger subcomponent that injects SingNGuessScreen. It is scoped to ScreenScope and
 * built from the controller injection, resolver and services modules.
 */
package com.dradario.karaoke.game.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.SingNGuessScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [
    ControllerInjectionModule::class,
    SingNGuessContractResolver::class,
    SingNGuessServices::class
])
interface SingNGuessComponent : AndroidInjector<SingNGuessScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SingNGuessScreen>() {

        /**
         * dagger-android calls this with the screen before build. It ignores the screen and hands
         * the builder new module instances, so each built component gets its own resolver and
         * services.
         */
        override fun seedInstance(instance: SingNGuessScreen) {
            resolver(SingNGuessContractResolver())
            services(SingNGuessServices())
        }

        abstract fun resolver(contractResolver: SingNGuessContractResolver): Builder
        abstract fun services(services: SingNGuessServices): Builder
    }
}
