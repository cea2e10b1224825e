/*
 * Produces the PremiumContractType5.ViewModel, the same type PremiumScreenType5_MembersInjector
 * injects. It collects fifteen dependencies from providers and passes them to the module's
 * provideViewModel. They cover the purchase model, two routers, billing, start preferences,
 * premium and onboarding analytics, onboarding pass tracking, exit dialog data, vibration, sound,
 * a close-button delay use case and two plain Strings. Each get call resolves every provider once,
 * in parameter order, and the static provideViewModel rejects a null view model.
 */
package com.dradario.karaoke.premium.type5.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type5.PremiumContractType5;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumContractResolverType5_ProvideViewModelFactory
    implements Factory<PremiumContractType5.ViewModel> {
  /**
   * Module whose provideViewModel builds the view model; it is final, so one factory always
   * delegates to the same module.
   */
  private final PremiumContractResolverType5 module;

  /**
   * Supplies the PurchaseModel that reaches the module as its first argument; this is the same
   * type that the type 3 model factory produces.
   */
  private final Provider<PurchaseModel> modelProvider;

  /**
   * The back-navigation router and the skip router below are separate providers, so the view model
   * receives two distinct router objects.
   */
  private final Provider<BackNavigationRouter> backNavigationRouterProvider;

  private final Provider<SkipPremiumRouter> skipPremiumRouterProvider;

  /**
   * Supplies a GetPurchaseNameWithTimeoutUseCase that reaches the module under the parameter name
   * getSkuNameUseCase.
   */
  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  /**
   * Premium analytics, kept separate from the onboarding analytics provider further down; both are
   * passed to the module.
   */
  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  /**
   * This field and promoNameProvider are both Provider<String>, so the compiler cannot tell them
   * apart. Only their position in the constructor, create and provideViewModel keeps the source
   * screen name and promo name from being swapped.
   */
  private final Provider<String> sourceScreenNameProvider;

  /**
   * Neither this value nor any other provider value is null-checked before the module call; only
   * the module's result is checked.
   */
  private final Provider<String> promoNameProvider;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  /**
   * Supplies the OnboardingAnalyticsContract, the type built by
   * PremiumServicesType5_ProvideOnboardingAnalystFactory.
   */
  private final Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider;

  private final Provider<VibrationService> vibratorProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Last provider queried in get, so it is not reached if any earlier provider throws.
   */
  private final Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

  /**
   * Parameter order must match create and provideViewModel exactly. With two String providers, a
   * reorder here would still compile but would swap the source screen name and the promo name.
   */
  public PremiumContractResolverType5_ProvideViewModelFactory(
      PremiumContractResolverType5 module,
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
      Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider) {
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
    this.getOnboardingCloseButtonDelayMsUseCaseProvider = getOnboardingCloseButtonDelayMsUseCaseProvider;
  }

  /**
   * Every call fetches all fifteen values and invokes the module again, so this factory itself
   * never reuses a view model.
   */
  @Override
  public PremiumContractType5.ViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in the listed order, from
    // the purchase model to the close-button delay use case. An exception from one skips the rest
    // and the module call.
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
   * Static entry point equivalent to the constructor, taking the module and the fifteen providers
   * in the same order.
   */
  public static PremiumContractResolverType5_ProvideViewModelFactory create(
      PremiumContractResolverType5 module,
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
      Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider) {
    return new PremiumContractResolverType5_ProvideViewModelFactory(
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

  /**
   * Can be called directly with ready-made values, bypassing all providers; the result is still
   * null-checked.
   */
  public static PremiumContractType5.ViewModel provideViewModel(
      PremiumContractResolverType5 module,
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
    // A null view model from the module raises NullPointerException here, so get never returns
    // null for this binding.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(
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
