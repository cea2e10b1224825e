/*
 * Builds a PremiumUnlocker through DashboardActivityModule.provideContentUnlockPresenter from four
 * provided values. The module is fixed at construction, and on every get the four providers are
 * asked once each and their results passed straight to the module method, so each call produces
 * whatever that method returns for those inputs.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.ads2.ContentUnlocker;
import com.dradario.karaoke.KaraokeApp;
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker;
import com.dradario.karaoke.services.KaraokeAppPreferences;
import com.dradario.karaoke.services.billing.BillingManager;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class DashboardStorageFactory implements dagger.internal.Factory<PremiumUnlocker> {
  private final DashboardActivityModule module;

  /**
   * Holds ContentUnlocker values and becomes the module method's first argument.
   */
  private final Provider<ContentUnlocker> schedulersProvider;

  private final Provider<BillingManager> billingProvider;

  private final Provider<KaraokeApp> appProvider;

  /**
   * Holds KaraokeAppPreferences and becomes the module method's last argument.
   */
  private final Provider<KaraokeAppPreferences> servicesProvider;

  /**
   * Assertion checks run only with assertions enabled; otherwise a null provider is stored and
   * fails at get.
   */
  public DashboardStorageFactory(DashboardActivityModule module, Provider<ContentUnlocker> schedulersProvider, Provider<BillingManager> billingProvider, Provider<KaraokeApp> appProvider, Provider<KaraokeAppPreferences> servicesProvider) {  
    assert module != null;
    this.module = module;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert billingProvider != null;
    this.billingProvider = billingProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  @Override 
  public PremiumUnlocker get() {  
    // Arguments are evaluated left to right: ContentUnlocker, then BillingManager, then
    // KaraokeApp, then preferences. If one provider throws, the ones after it are never called and
    // the module method does not run.
    return dagger.internal.Preconditions.checkNotNull(module.provideContentUnlockPresenter(schedulersProvider.get(), billingProvider.get(), appProvider.get(), servicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<PremiumUnlocker> create(DashboardActivityModule module, Provider<ContentUnlocker> schedulersProvider, Provider<BillingManager> billingProvider, Provider<KaraokeApp> appProvider, Provider<KaraokeAppPreferences> servicesProvider) {  
    return new DashboardStorageFactory(module, schedulersProvider, billingProvider, appProvider, servicesProvider);
  }
}
