/*
 * A Dagger subcomponent, scoped per screen, that injects SuggestScreen with the view model
 * provided by SuggestContractResolver.
 */
package com.dradario.karaoke.dashboard.suggest.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.dashboard.suggest.SuggestScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(modules = [SuggestContractResolver::class])
interface SuggestComponent : AndroidInjector<SuggestScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SuggestScreen>() {

        abstract fun contractResolver(contractResolver: SuggestContractResolver)
            : Builder

        /**
         * Ignores the instance and gives the builder a new module for each screen component.
         */
        override fun seedInstance(instance: SuggestScreen) {
            contractResolver(SuggestContractResolver())
        }
    }
}
