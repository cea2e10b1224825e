/*
 * Sets the five dependency fields of a KaraokeActivity from Dagger Providers: preferences, the
 * promo interceptor helper, the screen service, and two DispatchingAndroidInjector instances, one
 * typed to Conductor Controllers and one to Object. The public static inject methods are shared:
 * BasePurchaseActivity_MembersInjector calls them for its own instances, so they are the write
 * path for these fields in that subclass too. injectMembers calls get on each Provider once per
 * activity, in a fixed order.
 */
package com.dradario.karaoke.base;

import com.bluelinelabs.conductor.Controller;
import com.dradario.karaoke.promos.helper.PromoInterceptorsHelper;
import com.dradario.karaoke.services.AppPreferencesService;
import com.dradario.karaoke.services.screen.ScreenService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class KaraokeActivity_MembersInjector implements MembersInjector<KaraokeActivity> {
  private final Provider<AppPreferencesService> appPreferencesServiceProvider;

  private final Provider<PromoInterceptorsHelper> interceptorsHelperProvider;

  private final Provider<ScreenService> screenServiceProvider;

  private final Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public KaraokeActivity_MembersInjector(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.appPreferencesServiceProvider = appPreferencesServiceProvider;
    this.interceptorsHelperProvider = interceptorsHelperProvider;
    this.screenServiceProvider = screenServiceProvider;
    this.controllerInjectorProvider = controllerInjectorProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Stores the Providers unresolved; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<KaraokeActivity> create(
      Provider<AppPreferencesService> appPreferencesServiceProvider,
      Provider<PromoInterceptorsHelper> interceptorsHelperProvider,
      Provider<ScreenService> screenServiceProvider,
      Provider<DispatchingAndroidInjector<Controller>> controllerInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new KaraokeActivity_MembersInjector(appPreferencesServiceProvider, interceptorsHelperProvider, screenServiceProvider, controllerInjectorProvider, androidInjectorProvider);
  }

  /**
   * Stores the Object-typed dispatcher. The Controller-typed one goes to a separate field through
   * injectControllerInjector, so the two must not be swapped even though both are
   * DispatchingAndroidInjector.
   */
  @InjectedFieldSignature("com.dradario.karaoke.base.KaraokeActivity.androidInjector")
  public static void injectAndroidInjector(KaraokeActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Called from a static helper in another class, so the field cannot be private; the annotation
   * string records which field is written.
   */
  @InjectedFieldSignature("com.dradario.karaoke.base.KaraokeActivity.appPreferencesService")
  public static void injectAppPreferencesService(KaraokeActivity instance,
      AppPreferencesService appPreferencesService) {
    instance.appPreferencesService = appPreferencesService;
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.KaraokeActivity.controllerInjector")
  public static void injectControllerInjector(KaraokeActivity instance,
      DispatchingAndroidInjector<Controller> controllerInjector) {
    instance.controllerInjector = controllerInjector;
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.KaraokeActivity.interceptorsHelper")
  public static void injectInterceptorsHelper(KaraokeActivity instance,
      PromoInterceptorsHelper interceptorsHelper) {
    instance.interceptorsHelper = interceptorsHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.base.KaraokeActivity.screenService")
  public static void injectScreenService(KaraokeActivity instance,
      ScreenService screenService) {
    instance.screenService = screenService;
  }

  /**
   * Write order is preferences, interceptor helper, screen service, controller injector, then
   * android injector; the subclass injector repeats this exact sequence before adding its own
   * fields. A Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(KaraokeActivity instance) {
    injectAppPreferencesService(instance, appPreferencesServiceProvider.get());
    injectInterceptorsHelper(instance, interceptorsHelperProvider.get());
    injectScreenService(instance, screenServiceProvider.get());
    injectControllerInjector(instance, controllerInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
