/*
 * Produces the SongbookContract.CarouselModel for Dagger from a ConfigHelper, using
 * SongbookContractResolver.providesFeaturedModel. The module is fixed at construction, and the
 * ConfigHelper provider is queried once per get(). The static helper turns a null result from the
 * module into a NullPointerException.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookContractResolver_ProvidesFeaturedModelFactory implements Factory<SongbookContract.CarouselModel> {
    private final SongbookContractResolver module;

    /**
     * Has the same provider type as the promo events handler factory's configProvider. Both the
     * carousel model and that handler are built from a ConfigHelper.
     */
    private final Provider<ConfigHelper> configProvider;

    public SongbookContractResolver_ProvidesFeaturedModelFactory(SongbookContractResolver module,
            Provider<ConfigHelper> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public SongbookContract.CarouselModel get() {
        return providesFeaturedModel(module, configProvider.get());
    }

    public static SongbookContractResolver_ProvidesFeaturedModelFactory create(
            SongbookContractResolver module, Provider<ConfigHelper> configProvider) {
        return new SongbookContractResolver_ProvidesFeaturedModelFactory(module, configProvider);
    }

    /**
     * A static entry point for callers that already hold a ConfigHelper; it skips the provider but
     * keeps the null check.
     */
    public static SongbookContract.CarouselModel providesFeaturedModel(SongbookContractResolver instance,
            ConfigHelper config) {
        return Preconditions.checkNotNullFromProvides(instance.providesFeaturedModel(config));
    }
}
