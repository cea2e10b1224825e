/*
 * Adapts the module's provideViewModel into a Dagger Factory for the type-4 ViewModel. The
 * constructor or create stores the module and fifteen providers. get() resolves them in parameter
 * order and hands the values to the static provideViewModel, which calls the module and rejects a
 * null result. Its parameter list and order match the type-3 view-model factory, while the module
 * and result types are the type-4 ones.
 */
package com.dradario.karaoke.premium.type4.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.onboarding.usecase.TrackOnboardingPassUseCase;
import com.dradario.karaoke.premium.BackNavigationRouter;
import com.dradario.karaoke.premium.PurchaseModel;
import com.dradario.karaoke.premium.SkipPremiumRouter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.services.ApplicationStartPreferencesService;
import com.dradario.karaoke.premium.type4.PremiumContractType4;
import com.dradario.karaoke.premium.usecase.GetOnboardingCloseButtonDelayMsUseCase;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the type-4 ViewModel from the module plus fifteen dependencies. The module's result is
 * returned on every get() with nothing cached, so reuse of one ViewModel depends on how the
 * component wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumContractResolverType4_ProvideViewModelFactory implements Factory<PremiumContractType4.ViewModel> {
  // The type-4 module that builds the view model; every get() calls it again through
  // provideViewModel.
  private final PremiumContractResolverType4 module;

  // Resolved first, so a failure to supply the PurchaseModel stops the build before any other
  // provider runs.
  private final Provider<PurchaseModel> modelProvider;

  // The two routers have distinct types, BackNavigationRouter and SkipPremiumRouter, so swapping
  // them in any call fails to compile.
  private final Provider<BackNavigationRouter> backNavigationRouterProvider;

  private final Provider<SkipPremiumRouter> skipPremiumRouterProvider;

  // Despite its name, this field holds the GetPurchaseNameWithTimeoutUseCase provider. It feeds
  // the getPurchaseNameWithTimeoutUseCase parameter.
  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  // BillingService is also taken by this module's model and presenters factories. Whether the
  // three share one instance depends on the binding behind this provider.
  private final Provider<BillingService> billingServiceProvider;

  // ApplicationStartPreferencesService is passed sixth, between the billing service and the
  // premium analytics.
  private final Provider<ApplicationStartPreferencesService> applicationStartPreferencesServiceProvider;

  // PremiumAnalyticsContract differs in type from OnboardingAnalyticsContract in
  // onboardingAnalyticsProvider, so unlike the two String providers these cannot be silently
  // swapped.
  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  // Eighth in every parameter list, directly before the source screen name, which makes it a handy
  // landmark when checking the String pair's order.
  private final Provider<TrackOnboardingPassUseCase> trackOnboardingPassUseCaseProvider;

  // sourceScreenNameProvider and promoNameProvider have the same type, Provider<String>. Swapping
  // them in the constructor, create, get or provideViewModel still compiles but silently hands
  // each value to the other parameter. Keep their order identical in all four places.
  private final Provider<String> sourceScreenNameProvider;

  // Only the module's final result is null-checked. Whatever this provider yields, including null,
  // goes to the module unchanged.
  private final Provider<String> promoNameProvider;

  // Passed eleventh, right after the promo name. Its type is not String, so a missing or extra
  // String argument before it would shift it and fail to compile.
  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<OnboardingAnalyticsContract> onboardingAnalyticsProvider;

  // Named vibrator here but bound to the vibrationService parameter of provideViewModel; the type
  // is VibrationService in both places.
  private final Provider<VibrationService> vibratorProvider;

  // SoundPlayer is resolved on every get() alongside the vibration service, whether or not the
  // module ends up using either.
  private final Provider<SoundPlayer> soundPlayerProvider;

  // Last in every parameter list and resolved last in get(), after the sound player.
  private final Provider<GetOnboardingCloseButtonDelayMsUseCase> getOnboardingCloseButtonDelayMsUseCaseProvider;

  // Stores each argument with no null checks, so a null provider is only noticed when get() calls
  // it and throws NullPointerException.
  public PremiumContractResolverType4_ProvideViewModelFactory(PremiumContractResolverType4 module,
      Provider<PurchaseModel> modelProvider,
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
    // Fields take the parameter of the same name. Assigning promoNameProvider here instead would
    // still compile and swap the two strings.
    this.sourceScreenNameProvider = sourceScreenNameProvider;
    this.promoNameProvider = promoNameProvider;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.vibratorProvider = vibratorProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.getOnboardingCloseButtonDelayMsUseCaseProvider = getOnboardingCloseButtonDelayMsUseCaseProvider;
  }

  // Returns whatever provideViewModel returns; a null cannot escape, because that method throws
  // first.
  @Override
  public PremiumContractType4.ViewModel get() {
    // Every provider is resolved here, in parameter order, before the module runs. An exception
    // from one aborts the build and skips the rest. The PurchaseModel is fetched through its own
    // provider, so the ViewModel shares a model with other consumers only if the component shares
    // that binding.
    return provideViewModel(module, modelProvider.get(), backNavigationRouterProvider.get(), skipPremiumRouterProvider.get(), getSkuNameUseCaseProvider.get(), billingServiceProvider.get(), applicationStartPreferencesServiceProvider.get(), analyticsProvider.get(), trackOnboardingPassUseCaseProvider.get(), sourceScreenNameProvider.get(), promoNameProvider.get(), getExitDialogDataUseCaseProvider.get(), onboardingAnalyticsProvider.get(), vibratorProvider.get(), soundPlayerProvider.get(), getOnboardingCloseButtonDelayMsUseCaseProvider.get());
  }

  // Same parameters and order as the constructor, passed through unchanged; it adds no checks,
  // caching or scoping.
  public static PremiumContractResolverType4_ProvideViewModelFactory create(
      PremiumContractResolverType4 module, Provider<PurchaseModel> modelProvider,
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
    // Forwarded purely by position, so the constructor's order is the only thing matching each
    // provider to its field.
    return new PremiumContractResolverType4_ProvideViewModelFactory(module, modelProvider, backNavigationRouterProvider, skipPremiumRouterProvider, getSkuNameUseCaseProvider, billingServiceProvider, applicationStartPreferencesServiceProvider, analyticsProvider, trackOnboardingPassUseCaseProvider, sourceScreenNameProvider, promoNameProvider, getExitDialogDataUseCaseProvider, onboardingAnalyticsProvider, vibratorProvider, soundPlayerProvider, getOnboardingCloseButtonDelayMsUseCaseProvider);
  }

  // Usable without a factory instance once all fifteen values are at hand. Some parameter names
  // differ from the field names (getPurchaseNameWithTimeoutUseCase, vibrationService), but the
  // positions line up one to one.
  public static PremiumContractType4.ViewModel provideViewModel(PremiumContractResolverType4 instance,
      PurchaseModel model, BackNavigationRouter backNavigationRouter,
      SkipPremiumRouter skipPremiumRouter,
      GetPurchaseNameWithTimeoutUseCase getPurchaseNameWithTimeoutUseCase,
      BillingService billingService,
      ApplicationStartPreferencesService applicationStartPreferencesService,
      PremiumAnalyticsContract analytics,
      TrackOnboardingPassUseCase trackOnboardingPassUseCase, String sourceScreenName,
      String promoName, GetExitDialogDataUseCase getExitDialogDataUseCase,
      OnboardingAnalyticsContract onboardingAnalytics, VibrationService vibrationService,
      SoundPlayer soundPlayer,
      GetOnboardingCloseButtonDelayMsUseCase getOnboardingCloseButtonDelayMsUseCase) {
    // A null ViewModel from the module throws NullPointerException here rather than being injected
    // into the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(model, backNavigationRouter, skipPremiumRouter, getPurchaseNameWithTimeoutUseCase, billingService, applicationStartPreferencesService, analytics, trackOnboardingPassUseCase, sourceScreenName, promoName, getExitDialogDataUseCase, onboardingAnalytics, vibrationService, soundPlayer, getOnboardingCloseButtonDelayMsUseCase));
  }
}
