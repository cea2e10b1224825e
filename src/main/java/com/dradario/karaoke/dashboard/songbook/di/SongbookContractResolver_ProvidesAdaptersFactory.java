/*
 * Produces SongbookContract.Presenters by handing an Android Context to
 * SongbookContractResolver.providesAdapters. get() resolves the Context on every call. The static
 * providesAdapters forwards it to the module and throws a NullPointerException if the module
 * returns null. Nothing is cached, so each get() yields whatever the module method returns for
 * that call.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookContractResolver_ProvidesAdaptersFactory implements Factory<SongbookContract.Presenters> {
    private final SongbookContractResolver module;

    private final Provider<Context> contextProvider;

    public SongbookContractResolver_ProvidesAdaptersFactory(SongbookContractResolver module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SongbookContract.Presenters get() {
        return providesAdapters(module, contextProvider.get());
    }

    public static SongbookContractResolver_ProvidesAdaptersFactory create(
            SongbookContractResolver module, Provider<Context> contextProvider) {
        return new SongbookContractResolver_ProvidesAdaptersFactory(module, contextProvider);
    }

    /**
     * Can be called directly with an existing Context, bypassing the provider but keeping the null
     * check.
     */
    public static SongbookContract.Presenters providesAdapters(SongbookContractResolver instance,
            Context ctx) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdapters(ctx));
    }
}
