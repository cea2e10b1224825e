/*
 * Fills four fields of an OnboardingController from four providers. refWatcher gets a RefWatcher,
 * screenAnalytics a ScreenTracker, viewModel an OnboardingContract.BaseScreenFragment and
 * presenters an OnboardingContract.OnboardingPresenter. The field names are the same ones
 * SongbookMembersInjector writes on FilteredSongsScreen, but here viewModel and presenters take
 * different types. Construction only keeps the providers, and each injectMembers call resolves
 * them again and overwrites the fields.
 */
package com.dradario.karaoke.onboarding;

import com.dradario.karaoke.analytics.ScreenTracker;

import com.squareup.leakcanary.RefWatcher;
import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class OnboardingMembersInjector
        implements dagger.MembersInjector<OnboardingController> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final Provider<RefWatcher> routerProvider;

    private final Provider<ScreenTracker> settingsProvider;

    /**
     * Its value goes into the controller's viewModel field.
     */
    private final Provider<OnboardingContract.BaseScreenFragment> promoProvider;

    /**
     * Its value goes into the controller's presenters field.
     */
    private final Provider<OnboardingContract.OnboardingPresenter> presenterProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public OnboardingMembersInjector(
            Provider<RefWatcher> routerProvider,
            Provider<ScreenTracker> settingsProvider,
            Provider<OnboardingContract.BaseScreenFragment> promoProvider,
            Provider<OnboardingContract.OnboardingPresenter> presenterProvider) {
        // With assertions off, null providers are accepted here and fail only when injectMembers
        // calls get() on them.
        if (!assertionsOff && routerProvider == null) {
            throw new AssertionError();
        }
        this.routerProvider = routerProvider;
        if (!assertionsOff && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
        if (!assertionsOff && promoProvider == null) {
            throw new AssertionError();
        }
        this.promoProvider = promoProvider;
        if (!assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
    }

    @SuppressWarnings("MissingJavadoc")
    public static dagger.MembersInjector<OnboardingController> create(
            Provider<RefWatcher> routerProvider,
            Provider<ScreenTracker> settingsProvider,
            Provider<OnboardingContract.BaseScreenFragment> promoProvider,
            Provider<OnboardingContract.OnboardingPresenter> presenterProvider) {
        return new OnboardingMembersInjector(
                routerProvider, settingsProvider, promoProvider, presenterProvider);
    }

    @Override
    public void injectMembers(OnboardingController instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A provider that throws stops injection midway, leaving earlier fields set and later ones
        // unchanged.
        instance.refWatcher = routerProvider.get();
        instance.screenAnalytics = settingsProvider.get();
        instance.viewModel = promoProvider.get();
        instance.presenters = presenterProvider.get();
    }
}
