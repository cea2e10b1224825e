/*
 * Dagger module that supplies the onboarding pager view model and page presenter, both bound to
 * the view and activity given at construction. The view model receives the close action, the
 * exit-dialog data use case, the analytics and the activity's current-screen stream. The presenter
 * receives the view, the activity and the analyst.
 */
package com.dradario.karaoke.onboarding.di

import com.dradario.analytics.Analyst
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase
import com.dradario.karaoke.onboarding.OnboardingActivity
import com.dradario.karaoke.onboarding.OnboardingContract
import com.dradario.karaoke.onboarding.OnboardingPagePresenter
import com.dradario.karaoke.onboarding.OnboardingPagerViewModel
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics
import dagger.Module
import dagger.Provides

@Module
class OnboardingPresenterModule(
        private val onboardingView: OnboardingContract.PresenterBase,
        private val activity: OnboardingActivity
) {

    /**
     * observeCurrentScreen is called each time this provider runs, not once per module.
     */
    @Provides
    fun provideOnboardingViewModel(
            premiumRouter: OnboardingCloseAction,
            getExitDialogDataUseCase: GetExitDialogDataUseCase,
	        onboardingAnalytics: OnboardingAnalytics
    ): OnboardingContract.PagerViewModel = OnboardingPagerViewModel(
            premiumRouter,
            getExitDialogDataUseCase,
            onboardingAnalytics,
            activity.observeCurrentScreen()
    )


    @Provides
    fun provideOnboardingPresenter(analyst: Analyst): OnboardingContract.ViewActions = OnboardingPagePresenter(onboardingView, activity, analyst)
}
