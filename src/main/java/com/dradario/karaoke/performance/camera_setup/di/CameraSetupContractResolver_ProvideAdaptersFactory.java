/*
 * Builds the camera setup screen's CameraSetupContract.Presenters by passing a
 * PerformancePreferenceService and a GetBlurredDrawableUseCase to
 * CameraSetupContractResolver.provideAdapters. get() pulls both arguments from their providers and
 * sends them through the static provideAdapters, which callers that already hold the arguments can
 * also use. create() is a static way to build the factory from a module and two providers.
 */
package com.dradario.karaoke.performance.camera_setup.di;

import com.dradario.karaoke.performance.camera_setup.CameraSetupContract;
import com.dradario.karaoke.performance.services.impls.PerformancePreferenceService;
import com.dradario.karaoke.usecase.GetBlurredDrawableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CameraSetupContractResolver_ProvideAdaptersFactory implements Factory<CameraSetupContract.Presenters> {
  /**
   * The module instance whose provideAdapters method does the real construction; the factory only
   * gathers its arguments.
   */
  private final CameraSetupContractResolver module;

  private final Provider<PerformancePreferenceService> preferenceProvider;

  private final Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider;

  public CameraSetupContractResolver_ProvideAdaptersFactory(CameraSetupContractResolver module,
      Provider<PerformancePreferenceService> preferenceProvider,
      Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.getBlurredDrawableUseCaseProvider = getBlurredDrawableUseCaseProvider;
  }

  @Override
  public CameraSetupContract.Presenters get() {
    // Both providers are asked again on every call, preference first, so whether arguments are
    // shared between calls depends on how those providers are bound.
    return provideAdapters(module, preferenceProvider.get(), getBlurredDrawableUseCaseProvider.get());
  }

  public static CameraSetupContractResolver_ProvideAdaptersFactory create(CameraSetupContractResolver module,
      Provider<PerformancePreferenceService> preferenceProvider,
      Provider<GetBlurredDrawableUseCase> getBlurredDrawableUseCaseProvider) {
    return new CameraSetupContractResolver_ProvideAdaptersFactory(module, preferenceProvider, getBlurredDrawableUseCaseProvider);
  }

  /**
   * Proxies {@link CameraSetupContractResolver#provideAdapters(PerformancePreferenceService, GetBlurredDrawableUseCase)}.
   */
  public static CameraSetupContract.Presenters provideAdapters(CameraSetupContractResolver instance,
      PerformancePreferenceService preference, GetBlurredDrawableUseCase getBlurredDrawableUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenters object never reaches its consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapters(preference, getBlurredDrawableUseCase));
  }
}
