/*
 * Supplies an AdsFacade on demand by calling ActivityAdsModule.provideAdsFacade with a session
 * manager, two analytics objects, a consent repository and a config helper. The factory holds the
 * module and five Providers. get resolves all five in field order and hands them to the static
 * provideAdsFacade, which rejects a null result. The static method can also be called directly
 * with ready-made arguments.
 */
package com.dradario.karaoke.base.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.analytics.firebase.FirebaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.gdpr.ConsentRepository;
import com.dradario.session.manager.UserSessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdsModule_ProvideAdsFacadeFactory implements Factory<AdsFacade> {
  /**
   * The module instance is passed in rather than created here, so any state it holds is shared
   * across every get call.
   */
  private final ActivityAdsModule module;

  private final Provider<UserSessionManager> sessionManagerProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<FirebaseAnalyst> firebaseAnalystProvider;

  private final Provider<ConsentRepository> consentRepositoryProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public ActivityAdsModule_ProvideAdsFacadeFactory(ActivityAdsModule module,
      Provider<UserSessionManager> sessionManagerProvider, Provider<IAnalyst> analystProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.analystProvider = analystProvider;
    this.firebaseAnalystProvider = firebaseAnalystProvider;
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.configHelperProvider = configHelperProvider;
  }

  /**
   * Builds nothing itself and caches nothing: every call resolves the Providers again and asks the
   * module again.
   */
  @Override
  public AdsFacade get() {
    return provideAdsFacade(module, sessionManagerProvider.get(), analystProvider.get(), firebaseAnalystProvider.get(), consentRepositoryProvider.get(), configHelperProvider.get());
  }

  public static ActivityAdsModule_ProvideAdsFacadeFactory create(ActivityAdsModule module,
      Provider<UserSessionManager> sessionManagerProvider, Provider<IAnalyst> analystProvider,
      Provider<FirebaseAnalyst> firebaseAnalystProvider,
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new ActivityAdsModule_ProvideAdsFacadeFactory(module, sessionManagerProvider, analystProvider, firebaseAnalystProvider, consentRepositoryProvider, configHelperProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null AdsFacade never reaches a consumer.
   */
  public static AdsFacade provideAdsFacade(ActivityAdsModule instance,
      UserSessionManager sessionManager, IAnalyst analyst, FirebaseAnalyst firebaseAnalyst,
      ConsentRepository consentRepository, ConfigHelper configHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdsFacade(sessionManager, analyst, firebaseAnalyst, consentRepository, configHelper));
  }
}
