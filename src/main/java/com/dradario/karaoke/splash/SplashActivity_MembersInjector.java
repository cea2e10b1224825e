/*
 * Fills a SplashActivity's injected fields from eleven providers. The constructor and create only
 * store the providers, and nothing is resolved until injectMembers runs. injectMembers calls get
 * on every provider once per call, in a fixed order. The first five values go through
 * KaraokeActivity_MembersInjector's static setters, and the last six through this class's own
 * static setters, which assign straight to SplashActivity fields. Each injectMembers call asks the
 * providers again, so whether two activities share an object depends on how each provider is
 * scoped, not on this class.
 */
package com.dradario.karaoke.splash;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.base.KaraokeActivity_MembersInjector;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.billing.KaraokeBillingController;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.screen.ScreenService;
import com.dradario.karaoke.usecase.ShowSpecialOfferUseCase;
import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field keeps a Provider rather than a value, so a dependency is created or looked up only
   * when injectMembers calls get, never when the injector is built.
   */
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SplashContract.ViewModel> viewModelProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<DynamicLinkHandler> dynamicLinkHandlerProvider;

  private final Provider<KaraokeBillingController> billingControllerProvider;

  private final Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  /**
   * Stores each provider as given with no null check; a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SplashActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashContract.ViewModel> viewModelProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<KaraokeBillingController> billingControllerProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<BillingService> billingServiceProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.dynamicLinkHandlerProvider = dynamicLinkHandlerProvider;
    this.billingControllerProvider = billingControllerProvider;
    this.specialOfferUseCaseProvider = specialOfferUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  /**
   * Static factory that passes all eleven providers to the constructor in the same order; it adds
   * no behaviour of its own.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SplashContract.ViewModel> viewModelProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<DynamicLinkHandler> dynamicLinkHandlerProvider,
      Provider<KaraokeBillingController> billingControllerProvider,
      Provider<ShowSpecialOfferUseCase> specialOfferUseCaseProvider,
      Provider<BillingService> billingServiceProvider) {
    return new SplashActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider, viewModelProvider, commonEventsPresenterProvider, dynamicLinkHandlerProvider, billingControllerProvider, specialOfferUseCaseProvider, billingServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The get calls run top to bottom, so the five values set through
    // KaraokeActivity_MembersInjector are obtained and assigned before any of the six
    // SplashActivity fields below; reordering these lines changes the order in which providers
    // build their objects.
    KaraokeActivity_MembersInjector.injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    KaraokeActivity_MembersInjector.injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    KaraokeActivity_MembersInjector.injectScreenService(instance, screenServiceProvider.get());
    KaraokeActivity_MembersInjector.injectControllerInjector(instance, controllerInjectorProvider.get());
    KaraokeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here on, the values go to fields declared on SplashActivity, each through the matching
    // static setter in this class.
    injectViewModel(instance, viewModelProvider.get());
    injectCommonEventsPresenter(instance, commonEventsPresenterProvider.get());
    injectDynamicLinkHandler(instance, dynamicLinkHandlerProvider.get());
    injectBillingController(instance, billingControllerProvider.get());
    injectSpecialOfferUseCase(instance, specialOfferUseCaseProvider.get());
    injectBillingService(instance, billingServiceProvider.get());
  }

  /**
   * Assigns the value directly, so it works both from injectMembers and for callers that already
   * hold a ViewModel; the field must stay visible to this package, and the annotation records
   * which field is written.
   */
  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.viewModel")
  public static void injectViewModel(SplashActivity instance, SplashContract.ViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Like the other setters, this overwrites whatever the field held, including with null, since
   * the value is not checked.
   */
  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.commonEventsPresenter")
  public static void injectCommonEventsPresenter(SplashActivity instance,
      CommonEventsPresenter commonEventsPresenter) {
    instance.commonEventsPresenter = commonEventsPresenter;
  }

  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.dynamicLinkHandler")
  public static void injectDynamicLinkHandler(SplashActivity instance,
      DynamicLinkHandler dynamicLinkHandler) {
    instance.dynamicLinkHandler = dynamicLinkHandler;
  }

  /**
   * Sets the KaraokeBillingController field, which is separate from the BillingService field set
   * by injectBillingService below.
   */
  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.billingController")
  public static void injectBillingController(SplashActivity instance,
      KaraokeBillingController billingController) {
    instance.billingController = billingController;
  }

  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.specialOfferUseCase")
  public static void injectSpecialOfferUseCase(SplashActivity instance,
      ShowSpecialOfferUseCase specialOfferUseCase) {
    instance.specialOfferUseCase = specialOfferUseCase;
  }

  /**
   * Last assignment made by injectMembers; a new injected field needs a provider field, a
   * constructor and create parameter, a get call in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.dradario.karaoke.splash.SplashActivity.billingService")
  public static void injectBillingService(SplashActivity instance, BillingService billingService) {
    instance.billingService = billingService;
  }
}
