/*
 * Supplies the shared BaseServicesModule bindings to the onboarding component, built around this
 * activity.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.base.di.BaseServicesModule
import com.dradario.karaoke.onboarding.OnboardingActivity
import dagger.Module

@Module
class OnboardingServices(activity: OnboardingActivity) : BaseServicesModule(activity)
