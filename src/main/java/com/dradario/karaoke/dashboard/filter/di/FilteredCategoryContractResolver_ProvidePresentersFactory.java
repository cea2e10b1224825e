/*
 * Supplies the FilteredCategoryContract.Presenters type that
 * FilteredCategoryScreen_MembersInjector asks for to fill a screen's presenters field. get() takes
 * a BaseContentUnlockerService and a CheckVipSongUseCase from their providers. It passes them
 * through the static providePresenters to FilteredCategoryContractResolver.providePresenters.
 */
package com.dradario.karaoke.dashboard.filter.di;

import com.dradario.karaoke.dashboard.filter.FilteredCategoryContract;
import com.dradario.karaoke.dashboard.services.unlocker.BaseContentUnlockerService;
import com.dradario.karaoke.premium.usecase.CheckVipSongUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class FilteredCategoryContractResolver_ProvidePresentersFactory implements Factory<FilteredCategoryContract.Presenters> {
  private final FilteredCategoryContractResolver module;

  private final Provider<BaseContentUnlockerService> contentUnlockerProvider;

  private final Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider;

  public FilteredCategoryContractResolver_ProvidePresentersFactory(
      FilteredCategoryContractResolver module,
      Provider<BaseContentUnlockerService> contentUnlockerProvider,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider) {
    this.module = module;
    this.contentUnlockerProvider = contentUnlockerProvider;
    this.checkVipSongUseCaseProvider = checkVipSongUseCaseProvider;
  }

  @Override
  public FilteredCategoryContract.Presenters get() {
    // Nothing is cached: each call gets fresh values from both providers and calls the module
    // again, so screens injected separately each receive what the module returns for that call.
    return providePresenters(module, contentUnlockerProvider.get(), checkVipSongUseCaseProvider.get());
  }

  public static FilteredCategoryContractResolver_ProvidePresentersFactory create(
      FilteredCategoryContractResolver module,
      Provider<BaseContentUnlockerService> contentUnlockerProvider,
      Provider<CheckVipSongUseCase> checkVipSongUseCaseProvider) {
    return new FilteredCategoryContractResolver_ProvidePresentersFactory(module, contentUnlockerProvider, checkVipSongUseCaseProvider);
  }

  /**
   * The static form lets a caller that already holds an unlocker service and a VIP check use case
   * build Presenters directly. A null from the module ends in a NullPointerException.
   */
  public static FilteredCategoryContract.Presenters providePresenters(FilteredCategoryContractResolver module,
      BaseContentUnlockerService contentUnlocker, CheckVipSongUseCase checkVipSongUseCase) {
    return Preconditions.checkNotNullFromProvides(module.providePresenters(contentUnlocker, checkVipSongUseCase));
  }
}
