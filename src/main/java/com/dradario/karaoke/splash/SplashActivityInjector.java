/*
 * Dagger members injector that sets the viewModel field of a SplashActivity from its provider. The
 * static create only stores the provider, and each injectMembers call asks the provider again and
 * overwrites the field.
 */
package com.dradario.karaoke.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityInjector implements MembersInjector<SplashActivity> {
    /**
     * Always true, so the constructor accepts a null provider.
     */
    private static final boolean assertionsOff = true;
    private final Provider<SplashContract.SplashViewModel> presenterProvider;

    public SplashActivityInjector(Provider<SplashContract.SplashViewModel> presenterProvider) {
        if (!SplashActivityInjector.assertionsOff && presenterProvider == null) {
            throw new AssertionError();
        } else {
            this.presenterProvider = presenterProvider;
        }
    }

    public static MembersInjector<SplashActivity> create(
        Provider<SplashContract.SplashViewModel> presenterProvider) {
        return new SplashActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity is refused before the provider is asked.
        if (instance == null) {
            throw new NullPointerException(
                "Cannot inject members into a null reference");
        } else {
            instance.viewModel = this.presenterProvider.get();
        }
    }
}
