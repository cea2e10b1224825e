/*
 * Activity-scoped graph that injects DashboardActivity, assembled from the listed modules. Its
 * builder creates the four modules that need the activity from the seeded instance, while the
 * remaining modules take no constructor arguments.
 */
package com.dradario.karaoke.dashboard.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.dashboard.DashboardActivity
import com.dradario.karaoke.dashboard.settings.di.SettingsContractResolver

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    ControllerInjectionModule::class,
    DashboardCoordinatorModule::class,
    DashboardServices::class,
    DashboardContractResolver::class,
    DashboardHierarchyModule::class,
    DashboardBinder::class,
    SettingsContractResolver::class
])
@ActivityScope
interface DashboardComponent : AndroidInjector<DashboardActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DashboardActivity>() {

        abstract fun coordinator(coordinatorModule: DashboardCoordinatorModule): Builder

        abstract fun services(services: DashboardServices): Builder

        abstract fun contractResolver(contractResolver: DashboardContractResolver): Builder

        abstract fun settingsContractResolver(settingsContractResolver: SettingsContractResolver): Builder

        // Modules that need the activity are created from the seeded instance.
        override fun seedInstance(instance: DashboardActivity) {
            // These calls must run before build(), because the four modules have no no-argument
            // constructor for Dagger to fall back on.
            coordinator(DashboardCoordinatorModule(instance))
            services(DashboardServices(instance))
            contractResolver(DashboardContractResolver(instance))
            settingsContractResolver(SettingsContractResolver(instance))
        }
    }

}
