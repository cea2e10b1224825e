/*
 * Supplies a VibrationService built by AppServices.provideVibrationService from the Context that
 * contextProvider yields on each get().
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideVibrationServiceFactory implements Factory<VibrationService> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideVibrationServiceFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VibrationService get() {
    // No instance is held here, so two get() calls make two module calls; whether they return the
    // same service is up to the module.
    return provideVibrationService(module, contextProvider.get());
  }

  public static AppServices_ProvideVibrationServiceFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideVibrationServiceFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException when the module returns null, so consumers never receive a null
   * VibrationService.
   */
  public static VibrationService provideVibrationService(AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideVibrationService(context));
  }
}
