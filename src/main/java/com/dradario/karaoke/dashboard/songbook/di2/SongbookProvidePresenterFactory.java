/*
 * Builds a SongbookContract.SongbookViewModel by handing a SongsProvider, a SongUnlocker, a
 * SongHandler and an UpgradeStatusHandler to SongbookModule.provideViewModel. Its first input has
 * the type that SongbookProvideInteractorFactory supplies, so that factory can serve as
 * interactorProvider and the two chain together. Construction only stores references. Each get()
 * resolves all four providers and calls the module again, and this class caches nothing.
 */
package com.dradario.karaoke.dashboard.songbook.di2;

import com.dradario.karaoke.dashboard.di.SongHandler;
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler;
import com.dradario.karaoke.dashboard.presenter.SongUnlocker;
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class SongbookProvidePresenterFactory
        implements dagger.internal.Factory<SongbookContract.SongbookViewModel> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final SongbookModule module;

    /**
     * Supplies the first argument of provideViewModel. Any Provider of SongsProvider fits, for
     * example SongbookProvideInteractorFactory.
     */
    private final Provider<SongbookContract.SongsProvider> interactorProvider;

    /**
     * Supplies the SongUnlocker passed as the second argument to provideViewModel.
     */
    private final Provider<SongUnlocker> viewStateProvider;

    /**
     * Supplies the SongHandler passed as the third argument.
     */
    private final Provider<SongHandler> navigatorProvider;

    /**
     * Supplies the UpgradeStatusHandler passed as the fourth and last argument.
     */
    private final Provider<UpgradeStatusHandler> routerProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public SongbookProvidePresenterFactory(
            SongbookModule module,
            Provider<SongbookContract.SongsProvider> interactorProvider,
            Provider<SongUnlocker> viewStateProvider,
            Provider<SongHandler> navigatorProvider,
            Provider<UpgradeStatusHandler> routerProvider) {
        // Nothing here rejects null. A null module or provider is stored and fails with
        // NullPointerException only when get() dereferences it.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && interactorProvider == null) {
            throw new AssertionError();
        }
        this.interactorProvider = interactorProvider;
        if (!assertionsOff && viewStateProvider == null) {
            throw new AssertionError();
        }
        this.viewStateProvider = viewStateProvider;
        if (!assertionsOff && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!assertionsOff && routerProvider == null) {
            throw new AssertionError();
        }
        this.routerProvider = routerProvider;
    }

    @Override
    public SongbookContract.SongbookViewModel get() {
        // The four providers are asked in argument order before provideViewModel runs. If any of
        // them throws, the module is not called. A null return becomes a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(
                module.provideViewModel(
                        interactorProvider.get(),
                        viewStateProvider.get(),
                        navigatorProvider.get(),
                        routerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the constructor and returns the Factory interface. No provider is resolved until
     * get().
     */
    public static dagger.internal.Factory<SongbookContract.SongbookViewModel> create(
            SongbookModule module,
            Provider<SongbookContract.SongsProvider> interactorProvider,
            Provider<SongUnlocker> viewStateProvider,
            Provider<SongHandler> navigatorProvider,
            Provider<UpgradeStatusHandler> routerProvider) {
        return new SongbookProvidePresenterFactory(
                module, interactorProvider, viewStateProvider, navigatorProvider, routerProvider);
    }
}
