/*
 * Builds a FilteredCategoriesContract.AdapterProvider from a PremiumUnlocker and a
 * TrialSongChecker, which get passes to DashboardModule.createViewModel. The result is the type
 * DashboardMembersInjector assigns to FilteredCategoriesFragment.presenters. Providers and module
 * are fixed at construction.
 */
package com.dradario.karaoke.dashboard.e.injection;

import com.dradario.karaoke.dashboard.injection.FilteredCategoriesContract;
import com.dradario.karaoke.dashboard.premium.PremiumUnlocker;
import com.dradario.karaoke.premium.state.TrialSongChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePremiumFactory
    implements Factory<FilteredCategoriesContract.AdapterProvider> {
  private final DashboardModule module;

  private final Provider<PremiumUnlocker> viewProvider;

  private final Provider<TrialSongChecker> premiumProvider;

  public ProvidePremiumFactory(
      DashboardModule module,
      Provider<PremiumUnlocker> viewProvider,
      Provider<TrialSongChecker> premiumProvider) {
    // Enforced only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert premiumProvider != null;
    this.premiumProvider = premiumProvider;
  }

  @Override
  public FilteredCategoriesContract.AdapterProvider get() {
    // The PremiumUnlocker is fetched before the TrialSongChecker, and createViewModel runs only if
    // both lookups succeed. Each get repeats this, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.createViewModel(viewProvider.get(), premiumProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilteredCategoriesContract.AdapterProvider> create(
      DashboardModule module,
      Provider<PremiumUnlocker> viewProvider,
      Provider<TrialSongChecker> premiumProvider) {
    return new ProvidePremiumFactory(module, viewProvider, premiumProvider);
  }
}
