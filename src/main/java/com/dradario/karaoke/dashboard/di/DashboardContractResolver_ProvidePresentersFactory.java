/*
 * Supplies DashboardContract.Presenters by calling providePresenters on a
 * DashboardContractResolver module. The factory holds the module and providers for IAnalyst,
 * CrossPromo and CommonEventsPresenter. The get method resolves them in that order and passes them
 * to the static providePresenters, which forwards them to the module and rejects a null result, so
 * callers always receive a non-null value or an exception.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.dashboard.DashboardContract;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardContractResolver_ProvidePresentersFactory implements Factory<DashboardContract.Presenters> {
  // The module whose providePresenters method builds the result; it is fixed at construction.
  private final DashboardContractResolver module;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public DashboardContractResolver_ProvidePresentersFactory(DashboardContractResolver module,
      Provider<IAnalyst> analystProvider, Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  @Override
  public DashboardContract.Presenters get() {
    // All three dependencies are fetched on each call; the factory keeps no result between calls,
    // so any reuse must come from the providers or the module.
    return providePresenters(module, analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  public static DashboardContractResolver_ProvidePresentersFactory create(
      DashboardContractResolver module, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new DashboardContractResolver_ProvidePresentersFactory(module, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  public static DashboardContract.Presenters providePresenters(DashboardContractResolver module,
      IAnalyst analyst, CrossPromo crossPromo, CommonEventsPresenter commonEventsPresenter) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePresenters(analyst, crossPromo, commonEventsPresenter));
  }
}
