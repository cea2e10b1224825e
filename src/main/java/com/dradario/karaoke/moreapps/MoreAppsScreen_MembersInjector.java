/*
 * Fills the injected fields of a MoreAppsScreen for Dagger. The four providers are stored at
 * construction, and each injectMembers call asks every one of them once for a value. The values go
 * to static setters that assign the screen's fields directly. The screen-analytics value is handed
 * to Screen_MembersInjector and set first, and this class's three setters set the rest.
 */
package com.dradario.karaoke.moreapps;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.analytics.ScreenAnalyticsContract;
import com.dradario.karaoke.base.Screen_MembersInjector;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MoreAppsScreen_MembersInjector implements MembersInjector<MoreAppsScreen> {
  /**
   * Used only for the field that Screen_MembersInjector sets, not for one of this class's own
   * setters.
   */
  private final Provider<ScreenAnalyticsContract> screenAnalyticsProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<IAnalyst> analystProvider;

  public MoreAppsScreen_MembersInjector(Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<IAnalyst> analystProvider) {
    this.screenAnalyticsProvider = screenAnalyticsProvider;
    this.configHelperProvider = configHelperProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.analystProvider = analystProvider;
  }

  /**
   * Static counterpart of the constructor. It takes the four providers in the same order and
   * stores them without resolving any.
   */
  public static MembersInjector<MoreAppsScreen> create(
      Provider<ScreenAnalyticsContract> screenAnalyticsProvider,
      Provider<ConfigHelper> configHelperProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<IAnalyst> analystProvider) {
    return new MoreAppsScreen_MembersInjector(screenAnalyticsProvider, configHelperProvider, crossPromoProvider, analystProvider);
  }

  @Override
  public void injectMembers(MoreAppsScreen instance) {
    // Each get() runs just before its setter. If a provider throws, the fields after it stay
    // unset. Nothing is cached here, so a second injection asks all four providers again.
    Screen_MembersInjector.injectScreenAnalytics(instance, screenAnalyticsProvider.get());
    injectConfigHelper(instance, configHelperProvider.get());
    injectCrossPromo(instance, crossPromoProvider.get());
    injectAnalyst(instance, analystProvider.get());
  }

  /**
   * The annotation records the target field's fully qualified name. The setter writes that field
   * directly from this package, so the field cannot be private.
   */
  @InjectedFieldSignature("com.dradario.karaoke.moreapps.MoreAppsScreen.configHelper")
  public static void injectConfigHelper(MoreAppsScreen instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  @InjectedFieldSignature("com.dradario.karaoke.moreapps.MoreAppsScreen.crossPromo")
  public static void injectCrossPromo(MoreAppsScreen instance, CrossPromo crossPromo) {
    instance.crossPromo = crossPromo;
  }

  @InjectedFieldSignature("com.dradario.karaoke.moreapps.MoreAppsScreen.analyst")
  public static void injectAnalyst(MoreAppsScreen instance, IAnalyst analyst) {
    instance.analyst = analyst;
  }
}
