/*
 * Supplies a SongbookContract.SongsProvider by passing the SongsDataSource from its provider to
 * SongbookModule.provideSongsProvider. Construction only stores the module and the provider. Each
 * get() resolves the data source and calls the module anew.
 */
package com.dradario.karaoke.dashboard.songbook.di2;

import com.dradario.karaoke.dashboard.songbook.SongbookData;
import com.dradario.karaoke.dashboard.songbook.filtered.SongbookContract;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("MissingFieldJavadoc")
public final class SongbookProvideInteractorFactory
        implements dagger.internal.Factory<SongbookContract.SongsProvider> {
    // Always true, so the null assertions in the constructor never fire.
    private static final boolean assertionsOff;

    private final SongbookModule module;

    private final Provider<SongbookData.SongsDataSource> songbookProvider;

    static {
        assertionsOff = true;
    }

    @SuppressWarnings("MissingJavadoc")
    public SongbookProvideInteractorFactory(
            SongbookModule module, Provider<SongbookData.SongsDataSource> songbookProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && songbookProvider == null) {
            throw new AssertionError();
        }
        this.songbookProvider = songbookProvider;
    }

    @Override
    public SongbookContract.SongsProvider get() {
        // The data source is resolved before the module runs. A null from provideSongsProvider
        // becomes a NullPointerException with the message below instead of being returned.
        return Preconditions.checkNotNull(
                module.provideSongsProvider(songbookProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does the same as calling the constructor. No provider or module is touched here.
     */
    public static dagger.internal.Factory<SongbookContract.SongsProvider> create(
            SongbookModule module, Provider<SongbookData.SongsDataSource> songbookProvider) {
        return new SongbookProvideInteractorFactory(module, songbookProvider);
    }
}
