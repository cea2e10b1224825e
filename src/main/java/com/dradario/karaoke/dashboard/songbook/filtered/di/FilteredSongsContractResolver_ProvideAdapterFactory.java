/*
 * Supplies a SongListAdapter by asking the FilteredSongsContractResolver module to build one from
 * a CheckVipSongUseCase and a BaseContentUnlockerService. On every call, get resolves both
 * dependencies from their providers. It passes them, together with the single module object held
 * since construction, to the static provideAdapter. That method forwards to the module and rejects
 * a null result.
 */
package com.dradario.karaoke.dashboard.songbook.filtered.di;

import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.dashboard.songbook.filtered.adapters.SongListAdapter;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FilteredSongsContractResolver_ProvideAdapterFactory implements Factory<SongListAdapter> {
  private final FilteredSongsContractResolver module;

  private final Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider;

  private final Provider<BaseContentUnlockerService> unlockerProvider;

  public FilteredSongsContractResolver_ProvideAdapterFactory(FilteredSongsContractResolver module,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<BaseContentUnlockerService> unlockerProvider) {
    this.module = module;
    this.checkVipSongUseCaseProvider = checkVipSongUseCaseProvider;
    this.unlockerProvider = unlockerProvider;
  }

  // Both providers are asked again on each call, so whether the adapter's inputs are shared or new
  // depends on how those providers are bound.
  @Override
  public SongListAdapter get() {
    return provideAdapter(module, checkVipSongUseCaseProvider.get(), unlockerProvider.get());
  }

  public static FilteredSongsContractResolver_ProvideAdapterFactory create(
      FilteredSongsContractResolver module,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider,
      Provider<BaseContentUnlockerService> unlockerProvider) {
    return new FilteredSongsContractResolver_ProvideAdapterFactory(module, checkVipSongUseCaseProvider, unlockerProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a caller
  // never receives a null adapter from here.
  public static SongListAdapter provideAdapter(FilteredSongsContractResolver instance,
      CheckVipSongUseCase checkVipSongUseCase, BaseContentUnlockerService unlocker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(checkVipSongUseCase, unlocker));
  }
}
