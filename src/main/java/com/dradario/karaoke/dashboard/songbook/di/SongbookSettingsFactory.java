/*
 * Supplies SongbookContract.CategoryListener by passing the ConfigHelper from its provider to
 * SongbookModule.provideEventsHandler. get() forwards to provideSettings(), which recomputes the
 * value on each call and turns a null module result into a NullPointerException carrying the
 * stated message.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SongbookSettingsFactory implements Factory {
    private final SongbookModule module;
    private final Provider<ConfigHelper> configProvider;
    /**
     * Fixed to true in the static block, which leaves the constructor's null checks inert, so null
     * arguments are stored as given.
     */
    private static final boolean assertionsDisabled;

    public SongbookSettingsFactory(SongbookModule module, Provider<ConfigHelper> configProvider) {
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

    public SongbookContract.CategoryListener provideSettings() {
        return Preconditions.checkNotNull(this.module.provideEventsHandler(this.configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards to the constructor and exposes the result as a typed Factory of CategoryListener.
     */
    public static Factory<SongbookContract.CategoryListener> create(SongbookModule module, Provider<ConfigHelper> configProvider) {
        return new SongbookSettingsFactory(module, configProvider);
    }

    @Override
    public Object get() {
        return this.provideSettings();
    }

    static {
        assertionsDisabled = true;
    }
}
