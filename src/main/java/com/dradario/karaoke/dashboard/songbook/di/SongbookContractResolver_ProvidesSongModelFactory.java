/*
 * Produces the SongbookContract.SongbookModel from three inputs: a SongsDbService, a ConfigHelper
 * and a TopSongsUseCase. get() asks each provider in that order and passes the values, with the
 * stored module, to the static providesSongModel. That method calls
 * SongbookContractResolver.providesSongModel and throws a NullPointerException if it returns null.
 * No result is kept, so each get() reaches the module method again.
 */
package com.dradario.karaoke.dashboard.songbook.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.songbook.SongbookContract;
import com.dradario.karaoke.premium.usecase.TopSongsUseCase;
import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SongbookContractResolver_ProvidesSongModelFactory implements Factory<SongbookContract.SongbookModel> {
    private final SongbookContractResolver module;

    /**
     * Named databaseProvider but typed SongsDbService; the name matches the module method's
     * database parameter.
     */
    private final Provider<SongsDbService> databaseProvider;

    private final Provider<ConfigHelper> configProvider;

    private final Provider<TopSongsUseCase> topSongsUseCaseProvider;

    public SongbookContractResolver_ProvidesSongModelFactory(SongbookContractResolver module,
            Provider<SongsDbService> databaseProvider, Provider<ConfigHelper> configProvider,
            Provider<TopSongsUseCase> topSongsUseCaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
        this.configProvider = configProvider;
        this.topSongsUseCaseProvider = topSongsUseCaseProvider;
    }

    @Override
    public SongbookContract.SongbookModel get() {
        // Providers are resolved database, then config, then topSongsUseCase. A failure in an
        // earlier one stops the later ones from being called.
        return providesSongModel(module, databaseProvider.get(), configProvider.get(), topSongsUseCaseProvider.get());
    }

    public static SongbookContractResolver_ProvidesSongModelFactory create(
            SongbookContractResolver module, Provider<SongsDbService> databaseProvider,
            Provider<ConfigHelper> configProvider,
            Provider<TopSongsUseCase> topSongsUseCaseProvider) {
        return new SongbookContractResolver_ProvidesSongModelFactory(module, databaseProvider, configProvider, topSongsUseCaseProvider);
    }

    /**
     * The argument order here must match the module method: database, config, topSongsUseCase. The
     * result is checked for null before it is returned.
     */
    public static SongbookContract.SongbookModel providesSongModel(SongbookContractResolver instance,
            SongsDbService database, ConfigHelper config, TopSongsUseCase topSongsUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.providesSongModel(database, config, topSongsUseCase));
    }
}
