/*
 * Declares the screen-scoped Dagger subcomponent that injects a GameStartScreen from the
 * controller injection module, the start view-model resolver and the empty services module. The
 * builder sets both module instances itself before the component is built.
 */
package com.dradario.karaoke.game.di.start

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.start.GameStartScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
        modules = [
            ControllerInjectionModule::class,
            GameStartContractResolver::class,
            GameStartServices::class]
)
interface GameStartComponent : AndroidInjector<GameStartScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<GameStartScreen>() {

        abstract fun resolver(contractResolver: GameStartContractResolver): Builder
        abstract fun services(services: GameStartServices): Builder

        /**
         * Called by create before build; it ignores the screen and sets new resolver and services
         * modules.
         */
        override fun seedInstance(instance: GameStartScreen) {
            resolver(GameStartContractResolver())
            services(GameStartServices())
        }
    }

}
