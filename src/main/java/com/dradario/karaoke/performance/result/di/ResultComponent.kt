/*
 * Screen-scoped Dagger subcomponent that injects ResultScreen using the contract resolver,
 * coordinator and services modules. Its builder supplies all three module instances itself when
 * the screen is seeded, so callers only pass the screen.
 */
package com.dradario.karaoke.performance.result.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.result.ResultScreen
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ScreenScope
@Subcomponent(
    modules = [
        ResultContractResolver::class,
        ResultCoordinatorModule::class,
        ResultServices::class
    ]
)
internal interface ResultComponent : AndroidInjector<ResultScreen> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ResultScreen>() {

        /**
         * Runs with the screen being injected. The coordinator module needs the host activity, and
         * a screen attached to any other activity makes the cast fail with an exception.
         */
        override fun seedInstance(instance: ResultScreen) {
            contractResolver(ResultContractResolver())
            coordinator(ResultCoordinatorModule(instance.activity as PerformanceActivity))
            services(ResultServices())
        }

        abstract fun contractResolver(contractResolver: ResultContractResolver): Builder

        abstract fun coordinator(coordinator: ResultCoordinatorModule): Builder

        abstract fun services(services: ResultServices): Builder

    }

}
