/*
 * Supplies the special-offer screen's ViewModel to Dagger by keeping one provider per dependency
 * and forwarding the resolved values to the module's provideViewModel method. get() resolves all
 * ten providers on every call, in the order of the module method's parameters. It then passes them
 * through the static provideViewModel, which rejects a null result. The constructor and create()
 * only store the module and providers, so nothing is resolved until get() runs.
 */
package com.dradario.karaoke.premium.special_offer.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.GetExitDialogDataUseCase;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.premium.special_offer.SpecialOfferContract;
import com.dradario.karaoke.premium.usecase.GetPurchaseNameWithTimeoutUseCase;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.sound.SoundPlayer;
import com.dradario.karaoke.services.vibrator.VibrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialOfferContractReslover_ProvideViewModelFactory implements Factory<SpecialOfferContract.ViewModel> {
  /**
   * Module instance whose provideViewModel builds the ViewModel; every call of get() goes through
   * it.
   */
  private final SpecialOfferContractReslover module;

  private final Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PremiumAnalyticsContract> analyticsProvider;

  /**
   * sourceScreenNameProvider and promoNameProvider share the type Provider<String>, so only their
   * position in the constructor and create() tells them apart. Swapping the two arguments still
   * compiles, and each string then lands in the other parameter.
   */
  private final Provider<String> sourceScreenNameProvider;

  private final Provider<String> promoNameProvider;

  private final Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider;

  private final Provider<VibrationService> vibratorProvider;

  private final Provider<SoundPlayer> soundPlayerProvider;

  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<BackgroundPlayer> backgroundPlayerProvider;

  public SpecialOfferContractReslover_ProvideViewModelFactory(
      SpecialOfferContractReslover module,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<String> sourceScreenNameProvider,
      Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<VibrationService> vibratorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider) {
    this.module = module;
    this.getSkuNameUseCaseProvider = getSkuNameUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceScreenNameProvider = sourceScreenNameProvider;
    this.promoNameProvider = promoNameProvider;
    this.getExitDialogDataUseCaseProvider = getExitDialogDataUseCaseProvider;
    this.vibratorProvider = vibratorProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.backgroundPlayerProvider = backgroundPlayerProvider;
  }

  @Override
  public SpecialOfferContract.ViewModel get() {
    // Provider values are fetched in the same order as provideViewModel's parameters. Each call
    // asks every provider again and calls the module again, with no caching in this factory.
    return provideViewModel(module, getSkuNameUseCaseProvider.get(), billingServiceProvider.get(), analyticsProvider.get(), sourceScreenNameProvider.get(), promoNameProvider.get(), getExitDialogDataUseCaseProvider.get(), vibratorProvider.get(), soundPlayerProvider.get(), appPreferencesServiceProvider.get(), backgroundPlayerProvider.get());
  }

  /**
   * Static entry point that only wraps the arguments in a new factory. The argument order must
   * match the constructor's, which matters most for the two String providers.
   */
  public static SpecialOfferContractReslover_ProvideViewModelFactory create(
      SpecialOfferContractReslover module,
      Provider<GetPurchaseNameWithTimeoutUseCase> getSkuNameUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> analyticsProvider,
      Provider<String> sourceScreenNameProvider,
      Provider<String> promoNameProvider,
      Provider<GetExitDialogDataUseCase> getExitDialogDataUseCaseProvider,
      Provider<VibrationService> vibratorProvider,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider) {
    return new SpecialOfferContractReslover_ProvideViewModelFactory(module, getSkuNameUseCaseProvider, billingServiceProvider, analyticsProvider, sourceScreenNameProvider, promoNameProvider, getExitDialogDataUseCaseProvider, vibratorProvider, soundPlayerProvider, appPreferencesServiceProvider, backgroundPlayerProvider);
  }

  /**
   * Can also be called directly with values that are already resolved, bypassing the providers;
   * the arguments reach the module unchanged and in the same order.
   */
  public static SpecialOfferContract.ViewModel provideViewModel(SpecialOfferContractReslover instace,
      GetPurchaseNameWithTimeoutUseCase getSkuNameUseCase, BillingService billingService,
      PremiumAnalyticsContract analytics, String sourceScreenName, String promoName,
      GetExitDialogDataUseCase getExitDialogDataUseCase, VibrationService vibrator,
      SoundPlayer soundPlayer, AppPreferencesService appPreferencesService,
      BackgroundPlayer backgroundPlayer) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing ViewModel fails here rather than at the screen that uses it.
    return Preconditions.checkNotNullFromProvides(instace.provideViewModel(getSkuNameUseCase, billingService, analytics, sourceScreenName, promoName, getExitDialogDataUseCase, vibrator, soundPlayer, appPreferencesService, backgroundPlayer));
  }
}
