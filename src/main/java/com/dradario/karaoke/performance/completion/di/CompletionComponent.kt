/*
 * Dagger subcomponent that injects a CompletionScreen using three screen-scoped modules. Its
 * builder overrides seedInstance so that each module is built from the screen being injected. The
 * activity and the temp record feed the contract resolver. The activity cast to
 * PerformanceActivity feeds the coordinator. The video flag, lifecycle stream and video view feed
 * the services module.
 */
package com.dradario.karaoke.performance.completion.di

import com.dradario.karaoke.base.di.scope.ScreenScope
import com.dradario.karaoke.performance.PerformanceActivity
import com.dradario.karaoke.performance.completion.CompletionScreen

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [
        CompletionContractResolver::class,
        CompletionCoordinatorModule::class,
        CompletionServices::class
    ]
)
@ScreenScope
interface CompletionComponent : AndroidInjector<CompletionScreen> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<CompletionScreen>() {

        abstract fun contractResolver(contractResolver: CompletionContractResolver): Builder
        abstract fun coordinator(coordinator: CompletionCoordinatorModule): Builder
        abstract fun services(services: CompletionServices): Builder

        override fun seedInstance(instance: CompletionScreen) {
            // The !! and the later cast throw if the screen has no activity or its activity is not
            // a PerformanceActivity.
            contractResolver(
                CompletionContractResolver(
                    instance.activity!!,
                    instance.temp
                )
            )
            coordinator(CompletionCoordinatorModule(instance.activity as PerformanceActivity))
            services(CompletionServices(instance.temp.withVideo, instance.lifecycle(), instance.videoView))
        }

    }
}
