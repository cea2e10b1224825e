/*
 * An activity-scoped Dagger subcomponent that injects LocalTrialActivity and installs controller
 * injection, base services and the start-screen binder. Its builder creates BaseServicesModule
 * from the activity when the instance is seeded.
 */
package com.dradario.karaoke.premium.localtrial.di

import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.premium.localtrial.LocalTrialActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ActivityScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        BaseServicesModule::class,
        LocalTrialScreenBinder::class
    ]
)
interface LocalTrialComponent : AndroidInjector<LocalTrialActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LocalTrialActivity>() {

        abstract fun services(module: BaseServicesModule)

        /**
         * BaseServicesModule takes a constructor argument, so Dagger can't create it and the
         * builder must receive it here from the seeded activity.
         */
        override fun seedInstance(instance: LocalTrialActivity) {
            services(BaseServicesModule(instance))
        }
    }
}
