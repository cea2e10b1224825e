/*
 * Fills the injectable fields of a FilteredSongsScreen: refWatcher with a RefWatcher,
 * screenAnalytics with a ScreenTracker, viewModel with a SongbookViewModel and presenters with a
 * SongItemsMapperFactory. The last two have the types built by SongbookProvidePresenterFactory and
 * SongbookProvideBillingFactory, so those factories can serve as repositoryProvider and
 * resourcesProvider. Each injectMembers call resolves all four providers again and overwrites the
 * fields.
 */
package com.dradario.karaoke.dashboard.songbook.filtered;

import com.dradario.karaoke.analytics.ScreenTracker;

import com.squareup.leakcanary.RefWatcher;
import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class SongbookMembersInjector
        implements dagger.MembersInjector<FilteredSongsScreen> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final Provider<RefWatcher> analyticsProvider;

    private final Provider<ScreenTracker> settingsProvider;

    private final Provider<SongbookContract.SongbookViewModel> repositoryProvider;

    private final Provider<SongbookContract.SongItemsMapperFactory> resourcesProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public SongbookMembersInjector(
            Provider<RefWatcher> analyticsProvider,
            Provider<ScreenTracker> settingsProvider,
            Provider<SongbookContract.SongbookViewModel> repositoryProvider,
            Provider<SongbookContract.SongItemsMapperFactory> resourcesProvider) {
        if (!assertionsOff && analyticsProvider == null) {
            throw new AssertionError();
        }
        this.analyticsProvider = analyticsProvider;
        if (!assertionsOff && settingsProvider == null) {
            throw new AssertionError();
        }
        this.settingsProvider = settingsProvider;
        if (!assertionsOff && repositoryProvider == null) {
            throw new AssertionError();
        }
        this.repositoryProvider = repositoryProvider;
        if (!assertionsOff && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    @SuppressWarnings("MissingJavadoc")
    public static dagger.MembersInjector<FilteredSongsScreen> create(
            Provider<RefWatcher> analyticsProvider,
            Provider<ScreenTracker> settingsProvider,
            Provider<SongbookContract.SongbookViewModel> repositoryProvider,
            Provider<SongbookContract.SongItemsMapperFactory> resourcesProvider) {
        return new SongbookMembersInjector(
                analyticsProvider, settingsProvider, repositoryProvider, resourcesProvider);
    }

    @Override
    public void injectMembers(FilteredSongsScreen instance) {
        // A null target is rejected with an explicit message before any provider is asked, so no
        // provider does work for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order. If a provider throws, the fields before it stay assigned
        // and the later ones are left untouched, so the screen can end up only partly injected.
        instance.refWatcher = analyticsProvider.get();
        instance.screenAnalytics = settingsProvider.get();
        instance.viewModel = repositoryProvider.get();
        instance.presenters = resourcesProvider.get();
    }
}
