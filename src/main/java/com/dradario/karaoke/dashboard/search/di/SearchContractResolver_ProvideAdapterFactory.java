/*
 * Supplies a SongListAdapter for search by passing a CheckVipSongUseCase and a
 * BaseContentUnlockerService to the SearchContractResolver module. get() pulls both from
 * providers, and the static provideAdapter calls the module and refuses a null adapter;
 * SongListAdapter is the type SearchScreen_MembersInjector writes into SearchScreen.adapter.
 */
package com.dradario.karaoke.dashboard.search.di;

import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchContractResolver_ProvideAdapterFactory implements Factory<SongListAdapter> {
  private final SearchContractResolver module;

  private final Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider;

  private final Provider<BaseContentUnlockerService> unlockerProvider;

  public SearchContractResolver_ProvideAdapterFactory(SearchContractResolver module,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<BaseContentUnlockerService> unlockerProvider) {
    this.module = module;
    this.checkVipSongUseCaseProvider = checkVipSongUseCaseProvider;
    this.unlockerProvider = unlockerProvider;
  }

  public static SongListAdapter provideAdapter(SearchContractResolver module,
      CheckVipSongUseCase checkVipSongUseCase, BaseContentUnlockerService unlocker) {
    // Throws a NullPointerException through Dagger's Preconditions if the module returns null, so
    // no null adapter leaves this path.
    return Preconditions.checkNotNullFromProvides(module.provideAdapter(checkVipSongUseCase, unlocker));
  }

  @Override
  public SongListAdapter get() {
    // The module is called again on every invocation; whether the two dependencies are shared
    // depends on their own providers.
    return provideAdapter(module, checkVipSongUseCaseProvider.get(), unlockerProvider.get());
  }

  public static SearchContractResolver_ProvideAdapterFactory create(SearchContractResolver module,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<BaseContentUnlockerService> unlockerProvider) {
    return new SearchContractResolver_ProvideAdapterFactory(module, checkVipSongUseCaseProvider, unlockerProvider);
  }
}
