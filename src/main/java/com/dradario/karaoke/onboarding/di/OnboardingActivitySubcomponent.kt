/*
 * Dagger-Android injector for the onboarding activity. Its builder builds both modules from the
 * activity being injected, so callers never pass them in separately.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.onboarding.OnboardingActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

interface OnboardingActivitySubcomponent : AndroidInjector<OnboardingActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OnboardingActivity>() {

        abstract fun activityModule(module: OnboardingActivityHolder): Builder

        abstract fun controllerModule(module: OnboardingAnalyticsModule): Builder

        /**
         * Runs when the injector is seeded with the activity. The holder and analytics modules are
         * both created here because each one needs that instance.
         */
        override fun seedInstance(instance: OnboardingActivity) {
            activityModule(OnboardingActivityHolder(instance))
            controllerModule(OnboardingAnalyticsModule(instance))
        }
    }
}
