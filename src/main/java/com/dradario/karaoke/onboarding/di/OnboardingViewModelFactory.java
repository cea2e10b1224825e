/*
 * Builds an OnboardingContract.ViewModel from three dependencies, each pulled from its own
 * provider at the moment get() runs. OnboardingServiceFactory and OnboardingStoreFactory produce
 * the OnboardingCloseAction and OnboardingAnalytics types this class takes, so they can be passed
 * in as the first and third providers. The module and all three providers are set once in the
 * constructor and never reassigned.
 */
package com.dradario.karaoke.onboarding.di;

import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.OnboardingContract;
import com.dradario.karaoke.onboarding.analytics.OnboardingAnalytics;

import javax.inject.Provider;

public final class OnboardingViewModelFactory implements dagger.internal.Factory<OnboardingContract.ViewModel> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final OnboardingPresenterModule module;
    /**
     * Source of the close action given as the first argument to provideOnboardingViewModel.
     */
    private final Provider<OnboardingCloseAction> onboardingServiceProvider;
    /**
     * Source of the GetExitDialogDataUseCase given as the second argument.
     */
    private final Provider<GetExitDialogDataUseCase> dashboardRouterProvider;
    /**
     * Source of the OnboardingAnalytics given as the third argument.
     */
    private final Provider<OnboardingAnalytics> storeProvider;

    static {
        assertionsOff = true;
    }

    public OnboardingViewModelFactory(OnboardingPresenterModule module,
                                      Provider<OnboardingCloseAction> onboardingServiceProvider,
                                      Provider<GetExitDialogDataUseCase> dashboardRouterProvider,
                                      Provider<OnboardingAnalytics> storeProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && onboardingServiceProvider == null) {
            throw new AssertionError();
        }
        this.onboardingServiceProvider = onboardingServiceProvider;
        if (!assertionsOff && dashboardRouterProvider == null) {
            throw new AssertionError();
        }
        this.dashboardRouterProvider = dashboardRouterProvider;
        if (!assertionsOff && storeProvider == null) {
            throw new AssertionError();
        }
        this.storeProvider = storeProvider;
    }

    @Override
    public OnboardingContract.ViewModel get() {
        // Java evaluates the arguments left to right, so the close action is resolved first, then
        // the use case, then the analytics. If one of these providers throws, the ones after it
        // are not queried and the module is not called. A null view model from the module is
        // turned into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(module.provideOnboardingViewModel(onboardingServiceProvider.get(), dashboardRouterProvider.get(), storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards all four arguments, in the same order, to the constructor.
     */
    public static dagger.internal.Factory<OnboardingContract.ViewModel> create(OnboardingPresenterModule module,
                                                                  Provider<OnboardingCloseAction> onboardingServiceProvider,
                                                                  Provider<GetExitDialogDataUseCase> dashboardRouterProvider,
                                                                  Provider<OnboardingAnalytics> storeProvider) {
        return new OnboardingViewModelFactory(module, onboardingServiceProvider, dashboardRouterProvider, storeProvider);
    }
}
