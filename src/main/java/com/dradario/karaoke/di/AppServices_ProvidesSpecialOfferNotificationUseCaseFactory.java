/*
 * Supplies a ShowSpecialOfferNotificationUseCase by resolving AppPreferencesService on each get()
 * and passing it to AppServices.providesSpecialOfferNotificationUseCase. get() delegates to the
 * static method, which rejects a null result with a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.usecase.ShowSpecialOfferNotificationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvidesSpecialOfferNotificationUseCaseFactory implements Factory<ShowSpecialOfferNotificationUseCase> {
  private final AppServices module;

  /**
   * The special-offer use case factory in this document needs the same dependency type, but each
   * factory holds its own Provider reference. Whether both use cases see one preferences instance
   * depends on the Providers supplied.
   */
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  public AppServices_ProvidesSpecialOfferNotificationUseCaseFactory(AppServices module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    this.module = module;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
  }

  @Override
  public ShowSpecialOfferNotificationUseCase get() {
    return providesSpecialOfferNotificationUseCase(module, appPreferencesServiceProvider.get());
  }

  /**
   * Equivalent to the constructor and does no checks; a null module only fails when get() calls
   * through it.
   */
  public static AppServices_ProvidesSpecialOfferNotificationUseCaseFactory create(
      AppServices module,
      Provider<AppPreferencesService> appPreferencesServiceProvider) {
    return new AppServices_ProvidesSpecialOfferNotificationUseCaseFactory(module, appPreferencesServiceProvider);
  }

  public static ShowSpecialOfferNotificationUseCase providesSpecialOfferNotificationUseCase(
      AppServices instance, AppPreferencesService appPreferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.providesSpecialOfferNotificationUseCase(appPreferencesService));
  }
}
