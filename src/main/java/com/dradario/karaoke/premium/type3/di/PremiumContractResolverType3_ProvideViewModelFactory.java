/*
 * Adapts the module's provideViewModel into a Dagger Factory for the type-3 ViewModel. The
 * constructor or create stores the module and fifteen providers, and get() resolves all of them.
 * The static provideViewModel then calls the module and rejects a null result. The providers carry
 * the purchase model, two routers, several use cases, billing, preferences, two analytics
 * contracts, vibration, sound and the two screen-name strings.
 */
package com.dradario.karaoke.premium.type3.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type3.PremiumContractType3;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PremiumContractType3.ViewModel by calling PremiumContractResolverType3.provideViewModel
 * with fifteen dependencies.
 */
@DaggerGenerated
public final class PremiumContractResolverType3_ProvideViewModelFactory
    implements Factory<PremiumContractType3.ViewModel> {
  /**
   * The module that actually builds the view model; this class only gathers its arguments and
   * calls it once per get().
   */
  private final PremiumContractResolverType3 module;

  /**
   * Supplies the PurchaseModel passed first to the module. This factory caches nothing, so whether
   * the view model shares one model with other consumers depends on what this provider returns.
   */
  private final Provider<PurchaseModel> modelProvider;

  /**
   * The back-navigation and skip routers have distinct types, so swapping them in any call fails
   * to compile.
   */
  private final Provider<BackNavigationRouter> backNavigationRouterProvider;

  private final Provider<SkipPremiumRouter> skipPremiumRouterProvider;

  /**
   * The field name speaks of a SKU name, but the type is GetPurchaseNameWithTimeoutUseCase. It
   * feeds the module's fourth dependency argument, named getSkuNameUseCase in provideViewModel.
   */
  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  /**
   * BillingService is also taken by this module's model and presenters factories. Whether all
   * three get the same instance is decided by the binding behind this provider, not here.
   */
  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  /**
   * PremiumAnalyticsContract here and OnboardingAnalyticsContract in onboardingAnalyticsProvider
   * are different types, so the two analytics arguments cannot be swapped without a compile error.
   */
  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  /**
   * TrackOnboardingPassUseCase sits eighth, just before the two String providers, so it marks
   * where the position-sensitive pair begins.
   */
  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  /**
   * Two providers have the type String, so only their position tells them apart: the source screen
   * name comes before the promo name. Swapping them in a constructor or create call still compiles
   * but mixes up the values.
   */
  private final Provider<String> sourceScreenNameProvider;

  /**
   * This value is forwarded without a null check, so it is null whenever its provider returns
   * null.
   */
  private final Provider<String> promoNameProvider;

  /**
   * GetExitDialogDataUseCase is passed eleventh, right after the promo name. Its type differs from
   * both neighbours, so a shifted argument here would not compile.
   */
  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider;

  private final Provider<VibrationService> vibratorProvider;

  /**
   * The sound player and vibration service are both resolved on every get(), so building a view
   * model always asks for them whether or not the module uses them.
   */
  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Last parameter in the constructor, create, get and provideViewModel alike; it is resolved
   * after the sound player.
   */
  private final Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

  /**
   * Each parameter is stored in the field of the same name. The order matches provideViewModel,
   * which matters for the two String providers.
   */
  public PremiumContractResolverType3_ProvideViewModelFactory(
      PremiumContractResolverType3 module,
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
    // Plain field stores with no null checks. A null provider is only noticed when get() calls it
    // and throws NullPointerException.
    this.module = module;
    this.modelProvider = modelProvider;
    this.backNavigationRouterProvider = backNavigationRouterProvider;
    this.skipPremiumRouterProvider = skipPremiumRouterProvider;
    this.getSkuNameUseCaseProvider = getSkuNameUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.applicationStartPreferencesServiceProvider = applicationStartPreferencesServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackOnboardingPassUseCaseProvider = trackOnboardingPassUseCaseProvider;
    // Here sourceScreenNameProvider is the ninth provider and promoNameProvider the tenth; get()
    // and provideViewModel keep the same ninth and tenth slots.
    this.sourceScreenNameProvider = sourceScreenNameProvider;
    this.promoNameProvider = promoNameProvider;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.vibratorProvider = vibratorProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.getOnboardingCloseButtonDelayMsUseCaseProvider = getOnboardingCloseButtonDelayMsUseCaseProvider;
  }

  /**
   * No value resolved here is null-checked before the module call, so a null from any provider,
   * not only the promo name, reaches the module as is.
   */
  @Override
  public PremiumContractType3.ViewModel get() {
    // All fifteen providers are resolved on every get(), in parameter order, before the module
    // method runs. If any provider throws, the view model is never created.
    return provideViewModel(module, modelProvider.get(), backNavigationRouterProvider.get(), skipPremiumRouterProvider.get(), getSkuNameUseCaseProvider.get(), billingServiceProvider.get(), applicationStartPreferencesServiceProvider.get(), analyticsProvider.get(), trackOnboardingPassUseCaseProvider.get(), sourceScreenNameProvider.get(), promoNameProvider.get(), getExitDialogDataUseCaseProvider.get(), onboardingAnalyticsProvider.get(), vibratorProvider.get(), soundPlayerProvider.get(), getOnboardingCloseButtonDelayMsUseCaseProvider.get());
  }

  /**
   * Same parameters and order as the constructor, passed through unchanged; it adds no checks,
   * caching or scoping.
   */
  public static PremiumContractResolverType3_ProvideViewModelFactory create(
      PremiumContractResolverType3 module,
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
    return new PremiumContractResolverType3_ProvideViewModelFactory(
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
   * Static entry point that takes values already resolved. Only the returned view model is checked
   * for null. The arguments, including a possibly null promoName, are passed on as given.
   */
  public static PremiumContractType3.ViewModel provideViewModel(
      PremiumContractResolverType3 instance,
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
    // The module's own exceptions pass through unwrapped. checkNotNullFromProvides acts only on
    // the returned value and returns it unchanged when it is not null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideViewModel(model, backNavigationRouter, skipPremiumRouter, getSkuNameUseCase, billingService, applicationStartPreferencesService, analytics, trackOnboardingPassUseCase, sourceScreenName, promoName, getExitDialogDataUseCase, onboardingAnalytics, vibrator, soundPlayer, getOnboardingCloseButtonDelayMsUseCase));
  }
}
