/*
 * Dagger factory that assembles the splash SplashViewModel by calling
 * SplashModule.providePresenter with seven dependencies: the SplashModel, the router callback, the
 * onboarding visibility use case, the analytics tracker, the purchase tracker, app preferences and
 * billing preferences. The constructor stores the module and the seven providers. create() queries
 * each provider in that order and rejects a null result, and get() forwards to create(). Every
 * request therefore builds a new view model from values fetched again from every provider.
 */
package com.dradario.karaoke.splash.di;

import com.dradario.karaoke.onboarding.OnboardingVisibilityUseCase;
import com.dradario.karaoke.premium.purchase.BillingPreferences;
import com.dradario.karaoke.premium.purchase.PurchaseTracker;
import com.dradario.karaoke.services.KaraokeAppPreferences;
import com.dradario.karaoke.splash.SplashContract;
import com.dradario.karaoke.splash.SplashRouterCallback;
import com.dradario.karaoke.splash.analytics.SplashAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory {
    /**
     * Constant true, so none of the eight nested constructor checks can throw; a null provider is
     * only noticed when create() calls it.
     */
    private static final boolean assertionsOff = true;
    private final SplashModule module;
    /**
     * Supplies the SplashModel, passed first to providePresenter.
     */
    private final Provider<SplashContract.SplashModel> presenterProvider;
    private final Provider<SplashRouterCallback> routerProvider;
    private final Provider<OnboardingVisibilityUseCase> onboardingProvider;
    /**
     * Supplies the SplashAnalyticsTracker, the fourth providePresenter argument.
     */
    private final Provider<SplashAnalyticsTracker> configProvider;
    private final Provider<PurchaseTracker> premiumProvider;
    /**
     * Supplies KaraokeAppPreferences; upgradeStatusProvider below supplies the BillingPreferences
     * that is passed last.
     */
    private final Provider<KaraokeAppPreferences> servicesProvider;
    private final Provider<BillingPreferences> upgradeStatusProvider;

    public SplashViewModelFactory(SplashModule module,
        Provider<SplashContract.SplashModel> presenterProvider,
        Provider<SplashRouterCallback> routerProvider,
        Provider<OnboardingVisibilityUseCase> onboardingProvider,
        Provider<SplashAnalyticsTracker> configProvider,
        Provider<PurchaseTracker> premiumProvider,
        Provider<KaraokeAppPreferences> servicesProvider,
        Provider<BillingPreferences> upgradeStatusProvider) {
        // Each check guards one assignment and the else branches nest, so with the flag true the
        // fields are set module first and upgradeStatusProvider last.
        if (!SplashViewModelFactory.assertionsOff && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!SplashViewModelFactory.assertionsOff && presenterProvider == null) {
                throw new AssertionError();
            } else {
                this.presenterProvider = presenterProvider;
                if (!SplashViewModelFactory.assertionsOff && routerProvider == null) {
                    throw new AssertionError();
                } else {
                    this.routerProvider = routerProvider;
                    if (!SplashViewModelFactory.assertionsOff
                        && onboardingProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.onboardingProvider = onboardingProvider;
                        if (!SplashViewModelFactory.assertionsOff
                            && configProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.configProvider = configProvider;
                            if (!SplashViewModelFactory.assertionsOff
                                && premiumProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.premiumProvider = premiumProvider;
                                if (!SplashViewModelFactory.assertionsOff
                                    && servicesProvider == null) {
                                    throw new AssertionError();
                                } else {
                                    this.servicesProvider = servicesProvider;
                                    if (!SplashViewModelFactory.assertionsOff
                                        && upgradeStatusProvider == null) {
                                        throw new AssertionError();
                                    } else {
                                        this.upgradeStatusProvider = upgradeStatusProvider;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public SplashContract.SplashViewModel create() {
        // Arguments are evaluated left to right, SplashModel first and BillingPreferences last,
        // before providePresenter runs. If one provider throws, the later ones are not asked and
        // the module is not called. A null return from providePresenter becomes a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module
                .providePresenter(this.presenterProvider.get(),
                    this.routerProvider.get(),
                    this.onboardingProvider.get(), this.configProvider.get(),
                    this.premiumProvider.get(), this.servicesProvider.get(),
                    this.upgradeStatusProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the arguments; nothing is built until create() or get() is called on the result.
     */
    public static Factory<SplashContract.SplashViewModel> create(
        SplashModule module,
        Provider<SplashContract.SplashModel> presenterProvider,
        Provider<SplashRouterCallback> routerProvider,
        Provider<OnboardingVisibilityUseCase> onboardingProvider,
        Provider<SplashAnalyticsTracker> configProvider,
        Provider<PurchaseTracker> premiumProvider,
        Provider<KaraokeAppPreferences> servicesProvider,
        Provider<BillingPreferences> upgradeStatusProvider) {
        return new SplashViewModelFactory(module, presenterProvider,
            routerProvider, onboardingProvider, configProvider,
            premiumProvider, servicesProvider, upgradeStatusProvider);
    }

    /**
     * Typed Object because of the raw Factory interface; callers receive the SplashViewModel from
     * create().
     */
    @Override
    public Object get() {
        return this.create();
    }
}
