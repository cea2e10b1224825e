/*
 * Produces the SongbookContract.PromoEventHandler for Dagger by passing a ConfigHelper to
 * SongbookContractResolver.providesPromoEventsHandler. get() fetches the ConfigHelper fresh each
 * time and hands it, with the stored module, to the static helper. That helper throws a
 * NullPointerException if the module returns null.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookContractResolver_ProvidesPromoEventsHandlerFactory implements Factory<SongbookContract.PromoEventHandler> {
    private final SongbookContractResolver module;

    /**
     * Queried only inside get(). Constructing or creating this factory never touches the
     * ConfigHelper.
     */
    private final Provider<ConfigHelper> configProvider;

    public SongbookContractResolver_ProvidesPromoEventsHandlerFactory(SongbookContractResolver module,
            Provider<ConfigHelper> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public SongbookContract.PromoEventHandler get() {
        return providesPromoEventsHandler(module, configProvider.get());
    }

    public static SongbookContractResolver_ProvidesPromoEventsHandlerFactory create(
            SongbookContractResolver module, Provider<ConfigHelper> configProvider) {
        return new SongbookContractResolver_ProvidesPromoEventsHandlerFactory(module, configProvider);
    }

    /**
     * Callers holding a module and a ConfigHelper can use this directly. It does no caching, so
     * each call runs the module method again.
     */
    public static SongbookContract.PromoEventHandler providesPromoEventsHandler(SongbookContractResolver instance,
            ConfigHelper config) {
        return Preconditions.checkNotNullFromProvides(instance.providesPromoEventsHandler(config));
    }
}
