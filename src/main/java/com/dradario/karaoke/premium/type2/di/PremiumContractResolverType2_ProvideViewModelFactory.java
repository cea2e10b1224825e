/*
 * Assembles the PremiumContractType2.ViewModel by collecting fifteen dependencies, from the
 * purchase model and two routers to billing, analytics, vibration, sound and two strings, and
 * passing them to PremiumContractResolverType2.provideViewModel. get() resolves each provider in
 * parameter order and calls the static provideViewModel, which forwards everything to the module
 * and rejects a null result. Nothing is cached, so each get() builds through the module again.
 */
package com.dradario.karaoke.premium.type2.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type2.PremiumContractType2;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumContractResolverType2_ProvideViewModelFactory
    implements Factory<PremiumContractType2.ViewModel> {
  /**
   * The same module instance serves all get() calls; the view model itself is built inside its
   * provideViewModel.
   */
  private final PremiumContractResolverType2 module;

  private final Provider<PurchaseModel> modelProvider;

  private final Provider<BackNavigationRouter> backNavigationRouterProvider;

  private final Provider<SkipPremiumRouter> skipPremiumRouterProvider;

  /**
   * Typed as GetPurchaseNameWithTimeoutUseCase despite its name; its value is passed as the fourth
   * argument of provideViewModel.
   */
  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  /**
   * Both string providers share the type Provider<String>, so only their position tells them
   * apart; swapping sourceScreenNameProvider and promoNameProvider in the constructor or create
   * call would compile and silently hand each value to the wrong parameter.
   */
  private final Provider<String> sourceScreenNameProvider;

  /**
   * Its value is forwarded without any null check, so a null promo name reaches the module's
   * provideViewModel as is.
   */
  private final Provider<String> promoNameProvider;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider;

  private final Provider<VibrationService> vibratorProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  /**
   * Supplies the use case behind the onboarding close-button delay; it is resolved last in get(),
   * after vibration and sound.
   */
  private final Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

  /**
   * Parameter order matches the fields and provideViewModel one for one; with sixteen parameters
   * and two of the same String type, a mismatch here is not caught by the compiler.
   */
  public PremiumContractResolverType2_ProvideViewModelFactory(
      PremiumContractResolverType2 module, Provider<PurchaseModel> modelProvider,
      Provider<BackNavigationRouter> backNavigationRouterProvider,
      Provider<SkipPremiumRouter> skipPremiumRouterProvider,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<String> sourceScreenNameProvider, Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider,
      Provider<VibrationService> vibratorProvider, Provider<SoundPlayer> soundPlayerProvider,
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

  @Override
  public PremiumContractType2.ViewModel get() {
    // Each call asks all fifteen providers again, left to right, so a provider that is not scoped
    // yields a new instance per view model; if any provider throws, the later ones are not asked
    // and the module is not called.
    return provideViewModel(module, modelProvider.get(), backNavigationRouterProvider.get(), skipPremiumRouterProvider.get(), getSkuNameUseCaseProvider.get(), billingServiceProvider.get(), applicationStartPreferencesServiceProvider.get(), analyticsProvider.get(), trackOnboardingPassUseCaseProvider.get(), sourceScreenNameProvider.get(), promoNameProvider.get(), getExitDialogDataUseCaseProvider.get(), onboardingAnalyticsProvider.get(), vibratorProvider.get(), soundPlayerProvider.get(), getOnboardingCloseButtonDelayMsUseCaseProvider.get());
  }

  public static PremiumContractResolverType2_ProvideViewModelFactory create(
      PremiumContractResolverType2 module, Provider<PurchaseModel> modelProvider,
      Provider<BackNavigationRouter> backNavigationRouterProvider,
      Provider<SkipPremiumRouter> skipPremiumRouterProvider,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider,
      Provider<String> sourceScreenNameProvider, Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider,
      Provider<VibrationService> vibratorProvider, Provider<SoundPlayer> soundPlayerProvider,
      Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider) {
    // Lets wiring code build the factory through a static method; it adds no checks beyond the
    // constructor.
    return new PremiumContractResolverType2_ProvideViewModelFactory(module, modelProvider, backNavigationRouterProvider, skipPremiumRouterProvider, getSkuNameUseCaseProvider, billingServiceProvider, applicationStartPreferencesServiceProvider, analyticsProvider, trackOnboardingPassUseCaseProvider, sourceScreenNameProvider, promoNameProvider, getExitDialogDataUseCaseProvider, onboardingAnalyticsProvider, vibratorProvider, soundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider);
  }

  /**
   * Static so the same construction path works with ready instances; sourceScreenName and
   * promoName are forwarded in that order, and only the returned view model, not any argument, is
   * checked for null.
   */
  public static PremiumContractType2.ViewModel provideViewModel(PremiumContractResolverType2 instance,
      PurchaseModel model, BackNavigationRouter backNavigationRouter,
      SkipPremiumRouter skipPremiumRouter,
      GetPurchaseNameWithTimeoutUseCase getSkuNameUseCase, BillingService billingService,
      ApplicationStartPreferencesService applicationStartPreferencesService,
      PremiumAnalyticsContract analytics, TrackOnboardingPassUseCase trackOnboardingPassUseCase,
      String sourceScreenName, String promoName, GetExitDialogDataUseCase getExitDialogDataUseCase,
      OnboardingAnalyticsContract onboardingAnalytics, VibrationService vibrator,
      SoundPlayer soundPlayer,
      GetOnboardingCloseButtonDelayMsUseCase getOnboardingCloseButtonDelayMsUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers of this factory can rely on a non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model, backNavigationRouter, skipPremiumRouter, getSkuNameUseCase, billingService, applicationStartPreferencesService, analytics, trackOnboardingPassUseCase, sourceScreenName, promoName, getExitDialogDataUseCase, onboardingAnalytics, vibrator, soundPlayer, getOnboardingCloseButtonDelayMsUseCase));
  }
}
