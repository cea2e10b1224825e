/*
 * Supplies an UploadingAllowedUseCase by combining an UploadingPreferencesService and a
 * NetworkAccessibilityService, both taken from providers, through the PlaybackServices module.
 * get() fetches each dependency, then the static provideUploadingAllowedUseCase calls the module
 * and null-checks what it returns.
 */
package com.dradario.karaoke.dashboard.playback.di;

import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackServices_ProvideUploadingAllowedUseCaseFactory implements Factory<UploadingAllowedUseCase> {
  /**
   * The module whose provideUploadingAllowedUseCase method actually builds the use case; this
   * class only gathers its arguments.
   */
  private final PlaybackServices module;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  public PlaybackServices_ProvideUploadingAllowedUseCaseFactory(PlaybackServices module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    this.module = module;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
  }

  public static UploadingAllowedUseCase provideUploadingAllowedUseCase(PlaybackServices module,
      UploadingPreferencesService uploadingPreferencesService,
      NetworkAccessibilityService networkAccessibilityService) {
    // A null from the module becomes a NullPointerException from Dagger's Preconditions rather
    // than a null injected into a consumer.
    return Preconditions.checkNotNullFromProvides(
        module.provideUploadingAllowedUseCase(uploadingPreferencesService, networkAccessibilityService));
  }

  @Override
  public UploadingAllowedUseCase get() {
    // Providers are queried in parameter order, preferences first, on each call; no result is kept
    // between calls.
    return provideUploadingAllowedUseCase(module, uploadingPreferencesServiceProvider.get(), networkAccessibilityServiceProvider.get());
  }

  public static PlaybackServices_ProvideUploadingAllowedUseCaseFactory create(PlaybackServices module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    return new PlaybackServices_ProvideUploadingAllowedUseCaseFactory(module, uploadingPreferencesServiceProvider, networkAccessibilityServiceProvider);
  }
}
