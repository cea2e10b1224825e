/*
 * Creates the SingNGuessAnalyst by combining a general IAnalyst, the BillingService and the
 * SongsDbService through DashboardServices.provideGameAnalyst. Each dependency is held as a
 * Provider and resolved only inside get, so none of them has to exist when the factory is built.
 * The game exit dialog factory in this package takes a SingNGuessAnalyst as input, which links the
 * two bindings.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.SingNGuessAnalyst;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.services.db.SongsDbService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideGameAnalystFactory implements Factory<SingNGuessAnalyst> {
  private final DashboardServices module;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<SongsDbService> dbServiceProvider;

  public DashboardServices_ProvideGameAnalystFactory(DashboardServices module,
      Provider<IAnalyst> analystProvider, Provider<BillingService> billingServiceProvider,
      Provider<SongsDbService> dbServiceProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public SingNGuessAnalyst get() {
    // Dependencies are fetched left to right, analyst, billing, then database service, before the
    // module call.
    return provideGameAnalyst(module, analystProvider.get(), billingServiceProvider.get(), dbServiceProvider.get());
  }

  public static DashboardServices_ProvideGameAnalystFactory create(DashboardServices module,
      Provider<IAnalyst> analystProvider, Provider<BillingService> billingServiceProvider,
      Provider<SongsDbService> dbServiceProvider) {
    return new DashboardServices_ProvideGameAnalystFactory(module, analystProvider, billingServiceProvider, dbServiceProvider);
  }

  public static SingNGuessAnalyst provideGameAnalyst(DashboardServices instance, IAnalyst analyst,
      BillingService billingService, SongsDbService dbService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameAnalyst(analyst, billingService, dbService));
  }
}
