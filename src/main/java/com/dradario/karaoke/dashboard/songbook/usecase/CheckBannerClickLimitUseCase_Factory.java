/*
 * Creates a CheckBannerClickLimitUseCase through its constructor, taking the
 * SongbookPreferencesService from a provider each time get is called.
 */
package com.dradario.karaoke.dashboard.songbook.usecase;

import com.dradario.karaoke.dashboard.songbook.services.SongbookPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckBannerClickLimitUseCase_Factory implements Factory<CheckBannerClickLimitUseCase> {
  private final Provider<SongbookPreferencesService> songbookPreferencesServiceProvider;

  public CheckBannerClickLimitUseCase_Factory(
      Provider<SongbookPreferencesService> songbookPreferencesServiceProvider) {
    this.songbookPreferencesServiceProvider = songbookPreferencesServiceProvider;
  }

  // Delegates to newInstance, which keeps the provider lookup separate from construction;
  // newInstance can also be called directly with a service already in hand.
  @Override
  public CheckBannerClickLimitUseCase get() {
    return newInstance(songbookPreferencesServiceProvider.get());
  }

  public static CheckBannerClickLimitUseCase_Factory create(
      Provider<SongbookPreferencesService> songbookPreferencesServiceProvider) {
    return new CheckBannerClickLimitUseCase_Factory(songbookPreferencesServiceProvider);
  }

  // No null check is applied, unlike the module-backed factories, because a Java constructor call
  // cannot yield null.
  public static CheckBannerClickLimitUseCase newInstance(
      SongbookPreferencesService songbookPreferencesService) {
    return new CheckBannerClickLimitUseCase(songbookPreferencesService);
  }
}
