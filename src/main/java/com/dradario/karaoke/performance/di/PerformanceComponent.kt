/*
 * Activity-scoped Dagger subcomponent that injects PerformanceActivity using the
 * controller-injection, services and screen-binder modules.
 */
package com.dradario.karaoke.performance.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.performance.PerformanceActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@ActivityScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        PerformanceServices::class,
        PerformanceScreenBinder::class
    ]
)
interface PerformanceComponent : AndroidInjector<PerformanceActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PerformanceActivity>() {
        abstract fun services(module: PerformanceServices): Builder
        /**
         * AndroidInjector.Builder.create calls this before build, so each activity gets a fresh
         * PerformanceServices module constructed from that activity.
         */
        override fun seedInstance(instance: PerformanceActivity) {
            services(PerformanceServices(instance))
        }
    }
}
