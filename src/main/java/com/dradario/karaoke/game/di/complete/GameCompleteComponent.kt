/*
 * Declares the screen-scoped Dagger subcomponent that injects a GameCompleteScreen from the
 * controller injection module, the view-model resolver and the empty services module. Its builder
 * fills both module slots itself, so a caller only hands over the screen.
 */
package com.dradario.karaoke.game.di.complete

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.game.complete.GameCompleteScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
        modules = [
            ControllerInjectionModule::class,
            GameCompleteContractResolver::class,
            GameCompleteServices::class]
)
interface GameCompleteComponent : AndroidInjector<GameCompleteScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<GameCompleteScreen>() {

        abstract fun resolver(contractResolver: GameCompleteContractResolver): Builder
        abstract fun services(services: GameCompleteServices): Builder

        /**
         * Runs from create before build and sets fresh module instances; the screen argument is
         * not used here.
         */
        override fun seedInstance(instance: GameCompleteScreen) {
            resolver(GameCompleteContractResolver())
            services(GameCompleteServices())
        }
    }

}
