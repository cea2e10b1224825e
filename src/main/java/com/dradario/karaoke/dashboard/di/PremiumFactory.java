/*
 * Supplies a TrialSongChecker by passing a ConfigHelper and KaraokeAppPreferences to
 * DashboardModule.providePremiumPresenter. Both inputs are fetched from their providers on every
 * get, and the module method runs again each time.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.premium.state.TrialSongChecker;
import com.dradario.karaoke.services.KaraokeAppPreferences;

import javax.inject.Provider;

@SuppressWarnings("unused,unchecked,missing")
public final class PremiumFactory implements dagger.internal.Factory<TrialSongChecker> {
  private final DashboardModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  /**
   * Holds KaraokeAppPreferences, passed as the second argument.
   */
  private final Provider<KaraokeAppPreferences> servicesProvider;

  public PremiumFactory(DashboardModule module, Provider<ConfigHelper> configHelperProvider, Provider<KaraokeAppPreferences> servicesProvider) {  
    assert module != null;
    this.module = module;
    assert configHelperProvider != null;
    this.configHelperProvider = configHelperProvider;
    assert servicesProvider != null;
    this.servicesProvider = servicesProvider;
  }

  @Override 
  public TrialSongChecker get() {  
    // The ConfigHelper is fetched first; if its provider throws, the preferences provider and the
    // module method are not called. A null result from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.providePremiumPresenter(configHelperProvider.get(), servicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<TrialSongChecker> create(DashboardModule module, Provider<ConfigHelper> configHelperProvider, Provider<KaraokeAppPreferences> servicesProvider) {  
    return new PremiumFactory(module, configHelperProvider, servicesProvider);
  }
}
