/*
 * Supplies UploadingAllowedUseCase by combining the stored UploadingModule with an
 * UploadingPreferencesService and a NetworkAccessibilityService. On each call, get takes both
 * services from their providers and passes them to the module's provide method through the static
 * helper, which rejects a null result. The module reference is set once, so every call to get uses
 * the same module object.
 */
package com.dradario.karaoke.uploading.di;

import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.UploadingAllowedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UploadingModule_ProvideUploadingAllowedUseCaseFactory implements Factory<UploadingAllowedUseCase> {
  private final UploadingModule module;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  public UploadingModule_ProvideUploadingAllowedUseCaseFactory(UploadingModule module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    this.module = module;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
  }

  @Override
  public UploadingAllowedUseCase get() {
    // The preferences provider is called before the network provider. Both are resolved before the
    // module method runs, so a provider that throws stops the call before the module is used.
    return provideUploadingAllowedUseCase(module, uploadingPreferencesServiceProvider.get(), networkAccessibilityServiceProvider.get());
  }

  public static UploadingModule_ProvideUploadingAllowedUseCaseFactory create(
      UploadingModule module,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    return new UploadingModule_ProvideUploadingAllowedUseCaseFactory(module, uploadingPreferencesServiceProvider, networkAccessibilityServiceProvider);
  }

  public static UploadingAllowedUseCase provideUploadingAllowedUseCase(UploadingModule instance,
      UploadingPreferencesService uploadingPreferencesService,
      NetworkAccessibilityService networkAccessibilityService) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadingAllowedUseCase(uploadingPreferencesService, networkAccessibilityService));
  }
}
