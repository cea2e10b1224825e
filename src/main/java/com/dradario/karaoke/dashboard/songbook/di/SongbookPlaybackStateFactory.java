/*
 * Supplies SongbookContract.ConfigSource by passing the ConfigHelper from its provider to
 * SongbookModule.provideCarouselItems. Each get() goes through providePlaybackState(), which reads
 * the provider and calls the module afresh. A null from the module raises a NullPointerException
 * with the given message rather than being returned.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongbookPlaybackStateFactory implements Factory {
    private final SongbookModule module;
    private final Provider<ConfigHelper> configProvider;
    /**
     * Always true after the static block, so the constructor's null checks are inert and null
     * arguments are kept.
     */
    private static final boolean assertionsDisabled;

    public SongbookPlaybackStateFactory(SongbookModule module, Provider<ConfigHelper> configProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && configProvider == null) {
                throw new AssertionError();
            } else {
                this.configProvider = configProvider;
            }
        }
    }

    public SongbookContract.ConfigSource providePlaybackState() {
        return Preconditions.checkNotNull(this.module.provideCarouselItems(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SongbookContract.ConfigSource> create(SongbookModule module, Provider<ConfigHelper> configProvider) {
        return new SongbookPlaybackStateFactory(module, configProvider);
    }

    /**
     * Returns the config source as Object because the class implements the raw Factory type.
     */
    @Override
    public Object get() {
        return this.providePlaybackState();
    }

    static {
        assertionsDisabled = true;
    }
}
