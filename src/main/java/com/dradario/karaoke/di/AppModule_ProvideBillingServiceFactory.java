/*
 * Builds a BillingService for the injection graph by handing eight resolved dependencies to
 * AppModule.provideBillingService. The constructor or create only stores one Provider per
 * dependency. Each get() call pulls a value from every provider, in parameter order, and passes
 * them with the module to the static provideBillingService, which rejects a null result. Nothing
 * is cached here, so each get() asks the module again; sharing of one instance, if any, is decided
 * outside this class.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.analytics.purchase.IPurchaseAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.BillingServiceErrorLogger;
import com.dradario.karaoke.billing.usecase.LoadHasActiveMultiSubscriptionUseCase;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.services.NetworkAccessibilityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideBillingServiceFactory implements Factory<BillingService> {
  /**
   * Module instance whose provideBillingService method does the real construction; it is passed
   * through unchanged to the static helper.
   */
  private final AppModule module;

  /**
   * Each Provider field below is resolved lazily, only inside get(), so building this factory does
   * not yet create any dependency.
   */
  private final Provider<KaraokeApp> appProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<IPurchaseAnalyst> analystProvider;

  private final Provider<ApplicationStartPreferencesService>
      applicationStartPreferencesServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  private final Provider<BillingServiceErrorLogger> billingServiceErrorLoggerProvider;

  private final Provider<LoadHasActiveMultiSubscriptionUseCase>
      loadHasActiveMultiSubscriptionUseCaseProvider;

  /**
   * Only stores references; no provider is called until get().
   */
  public AppModule_ProvideBillingServiceFactory(
      AppModule module,
      Provider<KaraokeApp> appProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<Context> contextProvider,
      Provider<IPurchaseAnalyst> analystProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<BillingServiceErrorLogger> billingServiceErrorLoggerProvider,
      Provider<LoadHasActiveMultiSubscriptionUseCase>
          loadHasActiveMultiSubscriptionUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.configHelperProvider = configHelperProvider;
    this.contextProvider = contextProvider;
    this.analystProvider = analystProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
    this.billingServiceErrorLoggerProvider = billingServiceErrorLoggerProvider;
    this.loadHasActiveMultiSubscriptionUseCaseProvider = loadHasActiveMultiSubscriptionUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the listed order,
   * app first and the multi-subscription use case last. A provider that throws stops the call
   * before the module method runs.
   */
  @Override
  public BillingService get() {
    return provideBillingService(
        module,
        appProvider.get(),
        configHelperProvider.get(),
        contextProvider.get(),
        analystProvider.get(),
        applicationStartPreferencesServiceProvider.get(),
        networkAccessibilityServiceProvider.get(),
        billingServiceErrorLoggerProvider.get(),
        loadHasActiveMultiSubscriptionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order, returning a new factory on
   * each call.
   */
  public static AppModule_ProvideBillingServiceFactory create(
      AppModule module,
      Provider<KaraokeApp> appProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<Context> contextProvider,
      Provider<IPurchaseAnalyst> analystProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider,
      Provider<BillingServiceErrorLogger> billingServiceErrorLoggerProvider,
      Provider<LoadHasActiveMultiSubscriptionUseCase>
          loadHasActiveMultiSubscriptionUseCaseProvider) {
    return new AppModule_ProvideBillingServiceFactory(
        module,
        appProvider,
        configHelperProvider,
        contextProvider,
        analystProvider,
        applicationStartPreferencesServiceProvider,
        networkAccessibilityServiceProvider,
        billingServiceErrorLoggerProvider,
        loadHasActiveMultiSubscriptionUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependency values build the service without a factory
   * instance; get() routes through here too.
   */
  public static BillingService provideBillingService(
      AppModule instance,
      KaraokeApp app,
      ConfigHelper configHelper,
      Context context,
      IPurchaseAnalyst analyst,
      ApplicationStartPreferencesService applicationStartPreferencesService,
      NetworkAccessibilityService networkAccessibilityService,
      BillingServiceErrorLogger billingServiceErrorLogger,
      LoadHasActiveMultiSubscriptionUseCase loadHasActiveMultiSubscriptionUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on to the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBillingService(
            app,
            configHelper,
            context,
            analyst,
            applicationStartPreferencesService,
            networkAccessibilityService,
            billingServiceErrorLogger,
            loadHasActiveMultiSubscriptionUseCase));
  }
}
