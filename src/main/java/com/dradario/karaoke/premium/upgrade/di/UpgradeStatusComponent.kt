/*
 * Activity-scoped subcomponent that injects UpgradeStatusActivity, bringing the controller
 * injection setup, the base services and the premium screen binders into one graph.
 */
package com.dradario.karaoke.premium.upgrade.di

import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.premium.upgrade.UpgradeStatusActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        BaseServicesModule::class,
        UpgradeStatusBinder::class
    ]
)
@ActivityScope
interface UpgradeStatusComponent : AndroidInjector<UpgradeStatusActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<UpgradeStatusActivity>() {

        abstract fun services(services: BaseServicesModule): Builder

        /**
         * Runs with the activity before build, so BaseServicesModule is constructed around the
         * activity being injected rather than supplied separately.
         */
        override fun seedInstance(instance: UpgradeStatusActivity) {
            services(BaseServicesModule(instance))
        }
    }
}
