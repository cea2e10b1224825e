/*
 * Builds a CommonEventsPresenter from five dependencies by resolving each Provider and passing the
 * results to the AppServices module. Providers are stored unresolved at construction, so nothing
 * is built until get() runs, and each get() resolves all five again before calling the module
 * anew. The start-preferences and app-preferences inputs are the same types that the
 * onboarding-preferences and preference-service factories in this package produce.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.session.manager.UserSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideCommonEventPresenterFactory implements Factory<CommonEventsPresenter> {
  private final AppServices module;

  // Providers are kept instead of values, so constructing this factory does not build any
  // dependency.
  private final Provider<KaraokeApp> applicationProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<ApplicationStartPreferencesService> appStartPreferencesProvider;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  public AppServices_ProvideCommonEventPresenterFactory(AppServices module,
      Provider<KaraokeApp> applicationProvider, Provider<IAnalyst> analystProvider,
      Provider<ApplicationStartPreferencesService> appStartPreferencesProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analystProvider = analystProvider;
    this.appStartPreferencesProvider = appStartPreferencesProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CommonEventsPresenter get() {
    // Java evaluates arguments left to right, so providers are asked in this order: application,
    // analyst, start preferences, app preferences, session manager. If one throws, the later ones
    // are never asked and the module is never called.
    return provideCommonEventPresenter(module, applicationProvider.get(), analystProvider.get(), appStartPreferencesProvider.get(), appPreferencesServiceProvider.get(), userSessionManagerProvider.get());
  }

  // Performs no checks, so a null provider is only noticed when get() dereferences it.
  public static AppServices_ProvideCommonEventPresenterFactory create(AppServices module,
      Provider<KaraokeApp> applicationProvider, Provider<IAnalyst> analystProvider,
      Provider<ApplicationStartPreferencesService> appStartPreferencesProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new AppServices_ProvideCommonEventPresenterFactory(module, applicationProvider, analystProvider, appStartPreferencesProvider, appPreferencesServiceProvider, userSessionManagerProvider);
  }

  // Lets a caller that already holds resolved values skip the providers; a null from the module
  // becomes a NullPointerException through checkNotNullFromProvides.
  public static CommonEventsPresenter provideCommonEventPresenter(AppServices instance,
      KaraokeApp application, IAnalyst analyst,
      ApplicationStartPreferencesService appStartPreferencesService,
      AppPreferencesService appPreferencesService, UserSessionManager userSessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommonEventPresenter(application, analyst, appStartPreferencesService, appPreferencesService, userSessionManager));
  }
}
