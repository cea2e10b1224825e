/*
 * Fills the injectable fields of a PerformanceActivity after the activity object already exists,
 * because Android, not Dagger, constructs activities. injectMembers first passes five values to
 * the static helpers of KaraokeActivity_MembersInjector. It then sets four activity-specific
 * fields through the static helpers in this class. Those helpers assign straight to fields, so the
 * fields must not be private. The constructor and create only store the nine providers, and no
 * value is fetched until injectMembers runs.
 */
package com.dradario.karaoke.performance;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.impls.audio.recording.SuperpoweredAudioRecordingService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceActivity_MembersInjector implements MembersInjector<PerformanceActivity> {
  // The first five providers feed KaraokeActivity_MembersInjector helpers. The last four feed this
  // class's own helpers.
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider;

  private final Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider;

  private final Provider<AdsFacade> adsFacadeProvider;

  // Kept separate from interceptorsHelperProvider. Its value goes to the activity's own
  // enablePromoInterstitialInterceptorUseCase field, not to the shared helper field.
  private final Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider;

  public PerformanceActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<AdsFacade> adsFacadeProvider,
      Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.audioRecordingServiceProvider = audioRecordingServiceProvider;
    this.specialOfferUseCaseProvider = specialOfferUseCaseProvider;
    this.adsFacadeProvider = adsFacadeProvider;
    this.enablePromoInterstitialInterceptorUseCaseProvider = enablePromoInterstitialInterceptorUseCaseProvider;
  }

  @Override
  public void injectMembers(PerformanceActivity instance) {
    // Fields are set in a fixed order, with the KaraokeActivity_MembersInjector ones before the
    // activity's own. Each provider's get is called exactly once per injectMembers call. Injecting
    // the same activity twice therefore asks all nine providers again and overwrites every field.
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here the values go through this class's public static helpers, which any other code
    // with a PerformanceActivity can also call one field at a time.
    injectAudioRecordingService(instance, audioRecordingServiceProvider.get());
    injectSpecialOfferUseCase(instance, specialOfferUseCaseProvider.get());
    injectAdsFacade(instance, adsFacadeProvider.get());
    injectEnablePromoInterstitialInterceptorUseCase(instance, enablePromoInterstitialInterceptorUseCaseProvider.get());
  }

  // Returns the injector as the MembersInjector interface. Providers must be passed in constructor
  // order, and none is resolved at this point.
  public static MembersInjector<PerformanceActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuperpoweredAudioRecordingService> audioRecordingServiceProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<AdsFacade> adsFacadeProvider,
      Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider) {
    return new PerformanceActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, audioRecordingServiceProvider, specialOfferUseCaseProvider, adsFacadeProvider, enablePromoInterstitialInterceptorUseCaseProvider);
  }

  // The annotation names the exact field this helper writes. The argument is stored as given, with
  // no null check, replacing any earlier value.
  @InjectedFieldSignature("com.dradario.karaoke.performance.PerformanceActivity.audioRecordingService")
  public static void injectAudioRecordingService(PerformanceActivity instance,
      SuperpoweredAudioRecordingService audioRecordingService) {
    instance.audioRecordingService = audioRecordingService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.PerformanceActivity.specialOfferUseCase")
  public static void injectSpecialOfferUseCase(PerformanceActivity instance,
      ShowSpecialOfferUseCase specialOfferUseCase) {
    instance.specialOfferUseCase = specialOfferUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.performance.PerformanceActivity.adsFacade")
  public static void injectAdsFacade(PerformanceActivity instance, AdsFacade adsFacade) {
    instance.adsFacade = adsFacade;
  }

  // Same pattern as the other helpers: a direct assignment to the named field, so the field must
  // stay non-private for this class to compile.
  @InjectedFieldSignature("com.dradario.karaoke.performance.PerformanceActivity.enablePromoInterstitialInterceptorUseCase")
  public static void injectEnablePromoInterstitialInterceptorUseCase(PerformanceActivity instance,
      EnablePromoInterstitialInterceptorUseCase enablePromoInterstitialInterceptorUseCase) {
    instance.enablePromoInterstitialInterceptorUseCase = enablePromoInterstitialInterceptorUseCase;
  }
}
