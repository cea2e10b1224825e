/*
 * Wraps navigation calls on OnboardingActivity as DashboardRouter and PremiumRouter bindings, so
 * injected code can navigate without holding the activity. Each router is activity-scoped, so it
 * is made once per component, and it ignores its Unit argument.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.base.di.scope.ActivityScope
import com.dradario.karaoke.onboarding.OnboardingActivity
import dagger.Module
import dagger.Provides
import kotlin.Unit

@Module
class OnboardingCoordinatorModule(
    private val activity: OnboardingActivity
) {

    @Provides
    @ActivityScope
    fun provideDashboardRouting(): DashboardRouter = object : DashboardRouter {
        override fun invoke(ignored: Unit) {
            activity.openDashboardActivity()
        }
    }

    @Provides
    @ActivityScope
    fun providePremiumRouting(): PremiumRouter = object : PremiumRouter {
        override fun invoke(ignored: Unit) {
            activity.openPremiumScreen()
        }
    }
}
