/*
 * Supplies SongbookContract.SongsDataSource by combining a SongRepository and a ConfigHelper, each
 * taken from its provider, in SongbookModule.provideSongs. get() forwards to provideRepository(),
 * so every call resolves both providers and asks the module for a new data source.
 * Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.services.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongbookRepositoryFactory implements Factory {
    private final SongbookModule module;
    private final Provider<SongRepository> serviceProvider;
    private final Provider<ConfigHelper> configProvider;
    /**
     * True from the static block onward, so none of the three null checks in the constructor can
     * throw.
     */
    private static final boolean assertionsDisabled;

    public SongbookRepositoryFactory(SongbookModule module, Provider<SongRepository> serviceProvider, Provider<ConfigHelper> configProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && serviceProvider == null) {
                throw new AssertionError();
            } else {
                this.serviceProvider = serviceProvider;
                if (!assertionsDisabled && configProvider == null) {
                    throw new AssertionError();
                } else {
                    this.configProvider = configProvider;
                }
            }
        }
    }

    /**
     * serviceProvider is read before configProvider because arguments evaluate left to right, so
     * if the first throws, the second is never called.
     */
    public SongbookContract.SongsDataSource provideRepository() {
        return Preconditions.checkNotNull(this.module.provideSongs(this.serviceProvider.get(), this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongbookContract.SongsDataSource> create(SongbookModule module, Provider<SongRepository> serviceProvider, Provider<ConfigHelper> configProvider) {
        return new SongbookRepositoryFactory(module, serviceProvider, configProvider);
    }

    @Override
    public Object get() {
        return this.provideRepository();
    }

    static {
        assertionsDisabled = true;
    }
}
