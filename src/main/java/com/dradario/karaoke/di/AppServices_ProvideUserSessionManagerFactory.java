/*
 * Supplies a UserSessionManager by passing the KaraokeApp and AppPreferencesService to
 * AppServices.provideUserSessionManager. Both are resolved from their Providers on each get(). The
 * static provideUserSessionManager is the only path to the module and turns a null result into a
 * NullPointerException, and create simply calls the constructor.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.session.manager.UserSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideUserSessionManagerFactory implements Factory<UserSessionManager> {
  private final AppServices module;

  private final Provider<KaraokeApp> applicationProvider;

  private final Provider<AppPreferencesService> preferencesServiceProvider;

  public AppServices_ProvideUserSessionManagerFactory(AppServices module,
      Provider<KaraokeApp> applicationProvider,
      Provider<AppPreferencesService> preferencesServiceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public UserSessionManager get() {
    // Java evaluates arguments left to right, so the application provider is queried before the
    // preferences provider; neither value is cached between calls.
    return provideUserSessionManager(module, applicationProvider.get(), preferencesServiceProvider.get());
  }

  public static AppServices_ProvideUserSessionManagerFactory create(AppServices module,
      Provider<KaraokeApp> applicationProvider,
      Provider<AppPreferencesService> preferencesServiceProvider) {
    return new AppServices_ProvideUserSessionManagerFactory(module, applicationProvider, preferencesServiceProvider);
  }

  public static UserSessionManager provideUserSessionManager(AppServices instance,
      KaraokeApp application, AppPreferencesService preferencesService) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionManager(application, preferencesService));
  }
}
