/*
 * Supplies an ApplicationStartPreferencesService from a Context through the AppServices module
 * method provideOnboardingPreferencesService. The Context provider is resolved on each get() call,
 * and a null service from the module becomes a NullPointerException.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideOnboardingPreferencesServiceFactory implements Factory<ApplicationStartPreferencesService> {
  private final AppServices module;

  // Held unresolved so that constructing the factory requests no Context.
  private final Provider<Context> contextProvider;

  public AppServices_ProvideOnboardingPreferencesServiceFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationStartPreferencesService get() {
    // Each call resolves the Context and runs the module again; this class holds no built service.
    return provideOnboardingPreferencesService(module, contextProvider.get());
  }

  public static AppServices_ProvideOnboardingPreferencesServiceFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideOnboardingPreferencesServiceFactory(module, contextProvider);
  }

  // The result type is ApplicationStartPreferencesService, the same type the common-events
  // presenter factory takes as an input.
  public static ApplicationStartPreferencesService provideOnboardingPreferencesService(
      AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingPreferencesService(context));
  }
}
