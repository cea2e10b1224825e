/*
 * Produces a SongbookPreferencesService for Dagger from the SongbookServices module, a different
 * module from the SongbookContractResolver used by the other songbook factories. The Context
 * provider is queried on each get(), and the Context is passed to
 * provideSongbookPreferencesService. Its null check turns a null return into a
 * NullPointerException.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookServices_ProvideSongbookPreferencesServiceFactory implements Factory<SongbookPreferencesService> {
    /**
     * Held directly for the factory's whole life, so every get() calls the same module object.
     */
    private final SongbookServices module;

    private final Provider<Context> contextProvider;

    public SongbookServices_ProvideSongbookPreferencesServiceFactory(SongbookServices module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SongbookPreferencesService get() {
        return provideSongbookPreferencesService(module, contextProvider.get());
    }

    public static SongbookServices_ProvideSongbookPreferencesServiceFactory create(
            SongbookServices module, Provider<Context> contextProvider) {
        return new SongbookServices_ProvideSongbookPreferencesServiceFactory(module, contextProvider);
    }

    /**
     * Callable with an existing Context, bypassing the provider while keeping the null check.
     */
    public static SongbookPreferencesService provideSongbookPreferencesService(
            SongbookServices instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideSongbookPreferencesService(context));
    }
}
