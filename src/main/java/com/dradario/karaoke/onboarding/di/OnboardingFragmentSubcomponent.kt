/*
 * Dagger-Android injector for the onboarding controller that installs the presenter module. The
 * builder makes that module from the controller being injected and from the activity hosting it.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.onboarding.OnboardingContract
import com.dradario.karaoke.onboarding.OnboardingController
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [OnboardingPresenterModule::class])
interface OnboardingFragmentSubcomponent : AndroidInjector<OnboardingController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnboardingController>() {

        abstract fun presenterModule(module: OnboardingPresenterModule): Builder

        /**
         * The controller must implement PresenterBase and have a non-null OnboardingActivity as
         * its activity, or the casts throw during seeding.
         */
        override fun seedInstance(instance: OnboardingController) {
            presenterModule(OnboardingPresenterModule(
                    instance as OnboardingContract.PresenterBase,
                    instance.activity as OnboardingActivity
            ))
        }
    }
}
