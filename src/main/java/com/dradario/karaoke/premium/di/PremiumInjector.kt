/*
 * Dagger subcomponent that injects PremiumFragment using three activity-bound modules. Its builder
 * creates those modules from the fragment's host activity in seedInstance. dagger-android calls
 * seedInstance with the fragment before build, so the fragment must already be attached to a
 * BillingActivity when injection runs.
 */
package com.dradario.karaoke.premium.di

import com.dradario.karaoke.base.BillingActivity
import com.dradario.karaoke.premium.PremiumFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [NavigationModule::class, PremiumModule::class, OnboardingModule::class])
internal interface PremiumInjector : AndroidInjector<PremiumFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PremiumFragment>() {

        abstract fun setRouterFactory(module: NavigationModule): Builder

        abstract fun addPremiumModule(module: PremiumModule): Builder

        abstract fun addOnboardingModule(module: OnboardingModule): Builder

        override fun seedInstance(instance: PremiumFragment) {
            // This is null if the fragment is detached or hosted by another activity type, and
            // both cases throw below.
            val activity = instance.activity as? BillingActivity

            activity?.let {
                addOnboardingModule(OnboardingModule(it))
                addPremiumModule(PremiumModule(it))
                setRouterFactory(NavigationModule(it))
            } ?: throw IllegalArgumentException("Screen must be a part of BasePurchaseActivity")
        }
    }
}
