/*
 * Dagger subcomponent that injects a PerformanceActivity. Its builder turns the activity passed to
 * seedInstance into a PerformanceModule, so every provider in that module can reach the activity.
 */
package com.dradario.karaoke.performance.di

import com.dradario.karaoke.performance.PerformanceActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [(PerformanceModule::class)])
interface PerformanceInjector : AndroidInjector<PerformanceActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PerformanceActivity>() {

        abstract fun setModule(module: PerformanceModule): Builder

        override fun seedInstance(instance: PerformanceActivity) {
            setModule(PerformanceModule(instance))
        }

    }

}
