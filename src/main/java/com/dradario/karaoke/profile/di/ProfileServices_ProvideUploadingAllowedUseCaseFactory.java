/*
 * Builds an UploadingAllowedUseCase by handing an UploadingPreferencesService and a
 * NetworkAccessibilityService to the ProfileServices module's provideUploadingAllowedUseCase
 * method. The module and both providers are fixed at construction. Each get() call asks the
 * preferences provider first and then the network provider for a value. It then delegates to the
 * static provideUploadingAllowedUseCase, which refuses a null result.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;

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
public final class ProfileServices_ProvideUploadingAllowedUseCaseFactory implements Factory<UploadingAllowedUseCase> {
  // The module instance that does the real construction; every get() call on this factory goes
  // through this same object.
  private final ProfileServices module;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  public ProfileServices_ProvideUploadingAllowedUseCaseFactory(ProfileServices module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    this.module = module;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
  }

  @Override
  public UploadingAllowedUseCase get() {
    // Both providers are asked again on every call and nothing is cached here, so two get() calls
    // mean two module invocations.
    return provideUploadingAllowedUseCase(module, uploadingPreferencesServiceProvider.get(), networkAccessibilityServiceProvider.get());
  }

  public static ProfileServices_ProvideUploadingAllowedUseCaseFactory create(ProfileServices module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    return new ProfileServices_ProvideUploadingAllowedUseCaseFactory(module, uploadingPreferencesServiceProvider, networkAccessibilityServiceProvider);
  }

  public static UploadingAllowedUseCase provideUploadingAllowedUseCase(ProfileServices instance,
      UploadingPreferencesService uploadingPreferencesService,
      NetworkAccessibilityService networkAccessibilityService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // either yields a use case or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingAllowedUseCase(uploadingPreferencesService, networkAccessibilityService));
  }
}
