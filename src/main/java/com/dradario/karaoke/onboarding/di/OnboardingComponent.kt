/*
 * Dagger subcomponent that injects OnboardingActivity with activity-scoped bindings from the four
 * listed modules. Its builder receives the activity through seedInstance and builds the
 * coordinator and services modules from it. Dagger cannot create these two modules itself, because
 * their constructors need the activity.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.conductor_dagger.ControllerInjectionModule
import com.dradario.karaoke.onboarding.OnboardingActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@ActivityScope
@Subcomponent(
    modules = [
        ControllerInjectionModule::class,
        OnboardingCoordinatorModule::class,
        OnboardingServices::class,
        OnboardingScreenBinder::class
    ]
)
interface OnboardingComponent : AndroidInjector<OnboardingActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnboardingActivity>() {

        abstract fun coordinator(coordinatorModule: OnboardingCoordinatorModule): Builder

        abstract fun services(services: OnboardingServices): Builder

        /**
         * dagger.android calls this before build(), so both module instances are set before the
         * component is created.
         */
        override fun seedInstance(instance: OnboardingActivity) {
            coordinator(OnboardingCoordinatorModule(instance))
            services(OnboardingServices(instance))
        }
    }
}
