/*
 * Dagger module that holds the onboarding activity and provides a close action. When that action
 * is invoked, it calls the activity's showPremium.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.karaoke.onboarding.OnboardingActivity
import dagger.Module
import dagger.Provides

@Module
class OnboardingActivityHolder(private val activity: OnboardingActivity) {

    @Provides
    fun provideCloseAction(): OnboardingCloseAction = object : OnboardingCloseAction {
        override fun invoke(ignored: Unit) {
            activity.showPremium()
        }
    }
}
