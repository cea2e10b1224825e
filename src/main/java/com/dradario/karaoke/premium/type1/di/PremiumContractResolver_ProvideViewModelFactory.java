/*
 * Builds a PremiumContractType1.ViewModel for Dagger. It fetches fifteen dependencies from
 * providers and passes them, with the PremiumContractResolver module, to that module's
 * provideViewModel method. The constructor and create only store the providers. get() asks each
 * provider for a value, in the order of the module method's parameters, and the static
 * provideViewModel helper forwards those values to the module instance. The helper rejects a null
 * result, so get() either returns a non-null ViewModel or throws, and calls share nothing beyond
 * the stored providers.
 */
package com.dradario.karaoke.premium.type1.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type1.PremiumContractType1;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no cached ViewModel. Every get() call queries all fifteen providers again and calls the
 * module method again, so whether callers share one ViewModel depends on how the supplied
 * providers are scoped.
 */
@DaggerGenerated
public final class PremiumContractResolver_ProvideViewModelFactory
    implements Factory<PremiumContractType1.ViewModel> {
  /**
   * The module's provideViewModel is an instance method. That is why the module object is held
   * directly and passed as the first argument of the static helper, rather than fetched from a
   * provider.
   */
  private final PremiumContractResolver module;

  private final Provider<PurchaseModel> modelProvider;

  private final Provider<BackNavigationRouter> backNavigationRouterProvider;

  private final Provider<SkipPremiumRouter> skipPremiumRouterProvider;

  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ApplicationStartPreferencesService>
      applicationStartPreferencesServiceProvider;

  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  /**
   * This field and promoNameProvider are both Provider<String>, so the compiler cannot catch a
   * swap between them. The constructor, create and get must keep sourceScreenName before
   * promoName, matching the module method's parameter order.
   */
  private final Provider<String> sourceScreenNameProvider;

  private final Provider<String> promoNameProvider;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider;

  private final Provider<VibrationService> vibratorProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<GetOnboardingCloseButtonDelayMsUseCase>
      getOnboardingCloseButtonDelayMsUseCaseProvider;

  /**
   * Only stores references and calls no provider. Building the factory therefore creates no
   * dependency, and a failing provider shows up only when get() runs.
   */
  public PremiumContractResolver_ProvideViewModelFactory(
      PremiumContractResolver module,
      Provider<PurchaseModel> modelProvider,
      Provider<BackNavigationRouter> backNavigationRouterProvider,
      Provider<SkipPremiumRouter> skipPremiumRouterProvider,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<String> sourceScreenNameProvider,
      Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider,
      Provider<VibrationService> vibratorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GetOnboardingCloseButtonDelayMsUseCase>
          getOnboardingCloseButtonDelayMsUseCaseProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.backNavigationRouterProvider = backNavigationRouterProvider;
    this.skipPremiumRouterProvider = skipPremiumRouterProvider;
    this.getSkuNameUseCaseProvider = getSkuNameUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackOnboardingPassUseCaseProvider = trackOnboardingPassUseCaseProvider;
    this.sourceScreenNameProvider = sourceScreenNameProvider;
    this.promoNameProvider = promoNameProvider;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.vibratorProvider = vibratorProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.getOnboardingCloseButtonDelayMsUseCaseProvider =
        getOnboardingCloseButtonDelayMsUseCaseProvider;
  }

  @Override
  public PremiumContractType1.ViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order. If
    // one throws, the later providers are not queried and the module method is never reached.
    return provideViewModel(
        module,
        modelProvider.get(),
        backNavigationRouterProvider.get(),
        skipPremiumRouterProvider.get(),
        getSkuNameUseCaseProvider.get(),
        billingServiceProvider.get(),
        applicationStartPreferencesServiceProvider.get(),
        analyticsProvider.get(),
        trackOnboardingPassUseCaseProvider.get(),
        sourceScreenNameProvider.get(),
        promoNameProvider.get(),
        getExitDialogDataUseCaseProvider.get(),
        onboardingAnalyticsProvider.get(),
        vibratorProvider.get(),
        soundPlayerProvider.get(),
        getOnboardingCloseButtonDelayMsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the identical parameter list in the identical
   * order. It adds no checks, so a null provider is stored as given and fails with a
   * NullPointerException only when get() calls it.
   */
  public static PremiumContractResolver_ProvideViewModelFactory create(
      PremiumContractResolver module,
      Provider<PurchaseModel> modelProvider,
      Provider<BackNavigationRouter> backNavigationRouterProvider,
      Provider<SkipPremiumRouter> skipPremiumRouterProvider,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<String> sourceScreenNameProvider,
      Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider,
      Provider<VibrationService> vibratorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<GetOnboardingCloseButtonDelayMsUseCase>
          getOnboardingCloseButtonDelayMsUseCaseProvider) {
    return new PremiumContractResolver_ProvideViewModelFactory(
        module,
        modelProvider,
        backNavigationRouterProvider,
        skipPremiumRouterProvider,
        getSkuNameUseCaseProvider,
        billingServiceProvider,
        applicationStartPreferencesServiceProvider,
        analyticsProvider,
        trackOnboardingPassUseCaseProvider,
        sourceScreenNameProvider,
        promoNameProvider,
        getExitDialogDataUseCaseProvider,
        onboardingAnalyticsProvider,
        vibratorProvider,
        soundPlayerProvider,
        getOnboardingCloseButtonDelayMsUseCaseProvider);
  }

  /** Proxies {@link PremiumContractResolver#provideViewModel(PurchaseModel, BackNavigationRouter, SkipPremiumRouter, GetPurchaseNameWithTimeoutUseCase, BillingService, ApplicationStartPreferencesService, PremiumAnalyticsContract, TrackOnboardingPassUseCase, String, String, GetExitDialogDataUseCase, OnboardingAnalyticsContract, VibrationService, SoundPlayer, GetOnboardingCloseButtonDelayMsUseCase)}. */
  public static PremiumContractType1.ViewModel provideViewModel(
      PremiumContractResolver instance,
      PurchaseModel model,
      BackNavigationRouter backNavigationRouter,
      SkipPremiumRouter skipPremiumRouter,
      GetPurchaseNameWithTimeoutUseCase getSkuNameUseCase,
      BillingService billingService,
      ApplicationStartPreferencesService applicationStartPreferencesService,
      PremiumAnalyticsContract analytics,
      TrackOnboardingPassUseCase trackOnboardingPassUseCase,
      String sourceScreenName,
      String promoName,
      GetExitDialogDataUseCase getExitDialogDataUseCase,
      OnboardingAnalyticsContract onboardingAnalytics,
      VibrationService vibrator,
      SoundPlayer soundPlayer,
      GetOnboardingCloseButtonDelayMsUseCase getOnboardingCloseButtonDelayMsUseCase) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException when the module returns
    // null and otherwise returns the value unchanged. This helper can also be called directly with
    // already-built dependencies, bypassing the providers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(
            model,
            backNavigationRouter,
            skipPremiumRouter,
            getSkuNameUseCase,
            billingService,
            applicationStartPreferencesService,
            analytics,
            trackOnboardingPassUseCase,
            sourceScreenName,
            promoName,
            getExitDialogDataUseCase,
            onboardingAnalytics,
            vibrator,
            soundPlayer,
            getOnboardingCloseButtonDelayMsUseCase));
  }
}
