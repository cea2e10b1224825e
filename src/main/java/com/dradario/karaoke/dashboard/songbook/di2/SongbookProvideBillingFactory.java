/*
 * Supplies a SongbookContract.SongItemsMapperFactory by passing a Context, a PremiumUnlocker and a
 * TrialSongChecker from three providers to SongbookModule.provideItemsMapperFactory. The
 * constructor and create only store references, and nothing is resolved until get() runs. Each
 * get() call asks every provider again and calls the module again, so no result is cached here.
 * The result is checked before it is returned, so a null from the module fails where the value is
 * provided rather than later in the caller.
 */
package com.dradario.karaoke.dashboard.songbook.di2;

import android.content.Context;

import com.dradario.karaoke.dashboard.premium.PremiumUnlocker;
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookContract;
import com.dradario.karaoke.premium.state.TrialSongChecker;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class SongbookProvideBillingFactory
        implements dagger.internal.Factory<SongbookContract.SongItemsMapperFactory> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    /**
     * Module whose provideItemsMapperFactory builds the result. A null module is not rejected here
     * and only surfaces as a NullPointerException on the first get().
     */
    private final SongbookModule module;

    private final Provider<Context> contextProvider;

    private final Provider<PremiumUnlocker> premiumProvider;

    private final Provider<TrialSongChecker> trialSongCheckerProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public SongbookProvideBillingFactory(
            SongbookModule module,
            Provider<Context> contextProvider,
            Provider<PremiumUnlocker> premiumProvider,
            Provider<TrialSongChecker> trialSongCheckerProvider) {
        // Because this condition is always false, a null argument is stored as it is. The failure
        // moves to get(), where dereferencing that provider or module throws NullPointerException.
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && contextProvider == null) {
            throw new AssertionError();
        }
        this.contextProvider = contextProvider;
        if (!assertionsOff && premiumProvider == null) {
            throw new AssertionError();
        }
        this.premiumProvider = premiumProvider;
        if (!assertionsOff && trialSongCheckerProvider == null) {
            throw new AssertionError();
        }
        this.trialSongCheckerProvider = trialSongCheckerProvider;
    }

    @Override
    public SongbookContract.SongItemsMapperFactory get() {
        // Arguments are evaluated left to right, so the context, premium and trial providers are
        // asked in that order before the module runs. A null result from provideItemsMapperFactory
        // becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideItemsMapperFactory(
                        contextProvider.get(),
                        premiumProvider.get(),
                        trialSongCheckerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as the constructor but returns the Factory interface, so callers depend only
     * on that type. No provider is resolved here.
     */
    public static dagger.internal.Factory<SongbookContract.SongItemsMapperFactory> create(
            SongbookModule module,
            Provider<Context> contextProvider,
            Provider<PremiumUnlocker> premiumProvider,
            Provider<TrialSongChecker> trialSongCheckerProvider) {
        return new SongbookProvideBillingFactory(
                module, contextProvider, premiumProvider, trialSongCheckerProvider);
    }
}
