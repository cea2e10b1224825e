/*
 * Supplies a ShowSpecialOfferUseCase by passing the AppPreferencesService resolved from its
 * Provider to AppServices.providesSpecialOfferUseCase. The null check in the static method means a
 * module returning null fails at injection time with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvidesSpecialOfferUseCaseFactory implements Factory<ShowSpecialOfferUseCase> {
  private final AppServices module;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  public AppServices_ProvidesSpecialOfferUseCaseFactory(AppServices module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    this.module = module;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
  }

  @Override
  public ShowSpecialOfferUseCase get() {
    // The preferences service is fetched anew on every call, and the resulting use case is not
    // stored here.
    return providesSpecialOfferUseCase(module, appPreferencesServiceProvider.get());
  }

  public static AppServices_ProvidesSpecialOfferUseCaseFactory create(AppServices module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    return new AppServices_ProvidesSpecialOfferUseCaseFactory(module, appPreferencesServiceProvider);
  }

  /**
   * Callers holding an AppPreferencesService can use this directly; it runs the same module call
   * and null check as get().
   */
  public static ShowSpecialOfferUseCase providesSpecialOfferUseCase(AppServices instance,
      AppPreferencesService appPreferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialOfferUseCase(appPreferencesService));
  }
}
