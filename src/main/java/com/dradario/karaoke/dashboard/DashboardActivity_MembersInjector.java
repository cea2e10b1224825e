/*
 * Fills the injectable fields of a DashboardActivity from nineteen providers. injectMembers pulls
 * each value from its Provider and writes it through a static setter, first the fields handled by
 * the KaraokeActivity and BasePurchaseActivity helpers, then the dashboard's own. The static
 * inject methods assign fields directly, so those fields must not be private and must stay
 * reachable from this package. The settings screen is the only dependency wrapped in a Lazy; every
 * other one is resolved at injection time.
 */
package com.dradario.karaoke.dashboard;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.advt.ads.AdsFacade;
import com.dradario.karaoke.base.BasePurchaseActivity_MembersInjector;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.di.CoordinatorEventsEmitter;
import com.dradario.karaoke.dashboard.settings.SettingsScreen;
import com.dradario.karaoke.dashboard.suggest.usecase.ShouldShowSuggestedSongsUseCase;
import com.dradario.karaoke.dashboard.usecase.EnablePromoInterstitialInterceptorUseCase;
import com.dradario.karaoke.dashboard.usecase.GetIntroSongUseCase;
import com.dradario.karaoke.dashboard.usecase.ShouldShowIntroSongUseCase;
import com.dradario.karaoke.performance.analytics.PerformanceAnalyticsContract;
import com.dradario.karaoke.premium.analytics.PremiumAnalyticsContract;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.uploading.usecase.ReSynchronizeUseCase;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  // The first five providers feed KaraokeActivity_MembersInjector and the next two feed
  // BasePurchaseActivity_MembersInjector; the remaining twelve feed fields set by this class.
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  // Two DispatchingAndroidInjector bindings, one typed on Conductor's Controller and one on
  // Object, are told apart only by their type arguments, so each lands in its own field.
  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<PremiumAnalyticsContract> premiumAnalyticsProvider;

  private final Provider<DashboardContract.ViewModel> viewModelProvider;

  private final Provider<CoordinatorEventsEmitter> scrollEventsEmitterProvider;

  private final Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider;

  // Kept as a plain Provider and turned into a Lazy only during injection, so no SettingsScreen is
  // built when the activity is injected.
  private final Provider<SettingsScreen> settingsScreenProvider;

  private final Provider<ReSynchronizeUseCase> uploadingReSynchronizeUseCaseProvider;

  private final Provider<ShouldShowSuggestedSongsUseCase> shouldShowSuggestedSongsUseCaseProvider;

  private final Provider<ShouldShowIntroSongUseCase> shouldShowIntroSongUseCaseProvider;

  private final Provider<GetIntroSongUseCase> getIntroSongUseCaseProvider;

  private final Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider;

  private final Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider;

  private final Provider<AdsFacade> adsFacadeProvider;

  // Supplies the whole map from String keys to LoginProvider as one value, so the activity
  // receives every entry at once; an empty map is passed through unchanged.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  // Only stores the providers; no dependency is created until injectMembers runs.
  public DashboardActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<DashboardContract.ViewModel> viewModelProvider,
      Provider<CoordinatorEventsEmitter> scrollEventsEmitterProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<SettingsScreen> settingsScreenProvider,
      Provider<ReSynchronizeUseCase> uploadingReSynchronizeUseCaseProvider,
      Provider<ShouldShowSuggestedSongsUseCase> shouldShowSuggestedSongsUseCaseProvider,
      Provider<ShouldShowIntroSongUseCase> shouldShowIntroSongUseCaseProvider,
      Provider<GetIntroSongUseCase> getIntroSongUseCaseProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider,
      Provider<AdsFacade> adsFacadeProvider, Provider<Map<String, LoginProvider>> providersProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.premiumAnalyticsProvider = premiumAnalyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.scrollEventsEmitterProvider = scrollEventsEmitterProvider;
    this.performanceAnalyticsProvider = performanceAnalyticsProvider;
    this.settingsScreenProvider = settingsScreenProvider;
    this.uploadingReSynchronizeUseCaseProvider = uploadingReSynchronizeUseCaseProvider;
    this.shouldShowSuggestedSongsUseCaseProvider = shouldShowSuggestedSongsUseCaseProvider;
    this.shouldShowIntroSongUseCaseProvider = shouldShowIntroSongUseCaseProvider;
    this.getIntroSongUseCaseProvider = getIntroSongUseCaseProvider;
    this.specialOfferUseCaseProvider = specialOfferUseCaseProvider;
    this.enablePromoInterstitialInterceptorUseCaseProvider = enablePromoInterstitialInterceptorUseCaseProvider;
    this.adsFacadeProvider = adsFacadeProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields set through the KaraokeActivity and BasePurchaseActivity helpers are written first,
    // then the dashboard's own; passing this DashboardActivity to those helpers compiles only
    // because it is assignable to their activity parameters.
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Billing and premium analytics are set through BasePurchaseActivity_MembersInjector rather
    // than by a setter in this class.
    BasePurchaseActivity_MembersInjector.injectBillingService(instance, billingServiceProvider.get());
    BasePurchaseActivity_MembersInjector.injectPremiumAnalytics(instance, premiumAnalyticsProvider.get());
    // Every get() in this method runs during injection, so any provider that builds on demand does
    // that work now; if one throws, the fields after it stay unset.
    injectViewModel(instance, viewModelProvider.get());
    injectScrollEventsEmitter(instance, scrollEventsEmitterProvider.get());
    injectPerformanceAnalytics(instance, performanceAnalyticsProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // the same SettingsScreen on every later get(), with locking, so the screen is built at most
    // once per Lazy and only if it is used.
    injectSettingsScreen(instance, DoubleCheck.lazy(settingsScreenProvider));
    injectUploadingReSynchronizeUseCase(instance, uploadingReSynchronizeUseCaseProvider.get());
    injectShouldShowSuggestedSongsUseCase(instance, shouldShowSuggestedSongsUseCaseProvider.get());
    injectShouldShowIntroSongUseCase(instance, shouldShowIntroSongUseCaseProvider.get());
    injectGetIntroSongUseCase(instance, getIntroSongUseCaseProvider.get());
    injectSpecialOfferUseCase(instance, specialOfferUseCaseProvider.get());
    injectEnablePromoInterstitialInterceptorUseCase(instance, enablePromoInterstitialInterceptorUseCaseProvider.get());
    injectAdsFacade(instance, adsFacadeProvider.get());
    injectProviders(instance, providersProvider.get());
  }

  // Returns the interface type, so callers depend only on MembersInjector; the arguments are
  // forwarded in the same order the constructor declares them.
  public static MembersInjector<DashboardActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<PremiumAnalyticsContract> premiumAnalyticsProvider,
      Provider<DashboardContract.ViewModel> viewModelProvider,
      Provider<CoordinatorEventsEmitter> scrollEventsEmitterProvider,
      Provider<PerformanceAnalyticsContract> performanceAnalyticsProvider,
      Provider<SettingsScreen> settingsScreenProvider,
      Provider<ReSynchronizeUseCase> uploadingReSynchronizeUseCaseProvider,
      Provider<ShouldShowSuggestedSongsUseCase> shouldShowSuggestedSongsUseCaseProvider,
      Provider<ShouldShowIntroSongUseCase> shouldShowIntroSongUseCaseProvider,
      Provider<GetIntroSongUseCase> getIntroSongUseCaseProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<EnablePromoInterstitialInterceptorUseCase> enablePromoInterstitialInterceptorUseCaseProvider,
      Provider<AdsFacade> adsFacadeProvider, Provider<Map<String, LoginProvider>> providersProvider) {
    return new DashboardActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, billingServiceProvider, premiumAnalyticsProvider, viewModelProvider, scrollEventsEmitterProvider, performanceAnalyticsProvider, settingsScreenProvider, uploadingReSynchronizeUseCaseProvider, shouldShowSuggestedSongsUseCaseProvider, shouldShowIntroSongUseCaseProvider, getIntroSongUseCaseProvider, specialOfferUseCaseProvider, enablePromoInterstitialInterceptorUseCaseProvider, adsFacadeProvider, providersProvider);
  }

  // Each inject method writes the one field named in its InjectedFieldSignature; the annotation
  // string and the assignment must name the same field, and the assignment needs that field to be
  // visible from this package.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.adsFacade")
  public static void injectAdsFacade(DashboardActivity instance, AdsFacade adsFacade) {
    instance.adsFacade = adsFacade;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.enablePromoInterstitialInterceptorUseCase")
  public static void injectEnablePromoInterstitialInterceptorUseCase(DashboardActivity instance,
      EnablePromoInterstitialInterceptorUseCase enablePromoInterstitialInterceptorUseCase) {
    instance.enablePromoInterstitialInterceptorUseCase = enablePromoInterstitialInterceptorUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.getIntroSongUseCase")
  public static void injectGetIntroSongUseCase(DashboardActivity instance,
      GetIntroSongUseCase getIntroSongUseCase) {
    instance.getIntroSongUseCase = getIntroSongUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.performanceAnalytics")
  public static void injectPerformanceAnalytics(DashboardActivity instance,
      PerformanceAnalyticsContract performanceAnalytics) {
    instance.performanceAnalytics = performanceAnalytics;
  }

  // Stores the map reference it is given; no copy is made here, so changes the map's owner makes
  // later are seen through the activity's field.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.providers")
  public static void injectProviders(DashboardActivity instance,
      Map<String, LoginProvider> providers) {
    instance.providers = providers;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.scrollEventsEmitter")
  public static void injectScrollEventsEmitter(DashboardActivity instance,
      CoordinatorEventsEmitter scrollEventsEmitter) {
    instance.scrollEventsEmitter = scrollEventsEmitter;
  }

  // Takes the Lazy rather than the SettingsScreen, so the activity must call get() on the field to
  // obtain the screen.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.settingsScreen")
  public static void injectSettingsScreen(DashboardActivity instance,
      Lazy<SettingsScreen> settingsScreen) {
    instance.settingsScreen = settingsScreen;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.shouldShowIntroSongUseCase")
  public static void injectShouldShowIntroSongUseCase(DashboardActivity instance,
      ShouldShowIntroSongUseCase shouldShowIntroSongUseCase) {
    instance.shouldShowIntroSongUseCase = shouldShowIntroSongUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.shouldShowSuggestedSongsUseCase")
  public static void injectShouldShowSuggestedSongsUseCase(DashboardActivity instance,
      ShouldShowSuggestedSongsUseCase shouldShowSuggestedSongsUseCase) {
    instance.shouldShowSuggestedSongsUseCase = shouldShowSuggestedSongsUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.specialOfferUseCase")
  public static void injectSpecialOfferUseCase(DashboardActivity instance,
      ShowSpecialOfferUseCase specialOfferUseCase) {
    instance.specialOfferUseCase = specialOfferUseCase;
  }

  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.uploadingReSynchronizeUseCase")
  public static void injectUploadingReSynchronizeUseCase(DashboardActivity instance,
      ReSynchronizeUseCase uploadingReSynchronizeUseCase) {
    instance.uploadingReSynchronizeUseCase = uploadingReSynchronizeUseCase;
  }

  // The field has the DashboardContract.ViewModel interface type, so whichever implementation the
  // binding supplies is stored without a cast.
  @InjectedFieldSignature("com.dradario.karaoke.dashboard.DashboardActivity.viewModel")
  public static void injectViewModel(DashboardActivity instance, DashboardContract.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
