/*
 * Builds OfflineScreenContract.Presenters by passing an analyst, a cross-promo object and a common
 * events presenter to OfflineContractResolver.provideOfflineScreenPresenters. The instance form
 * keeps the module and three providers and resolves all three on each get call. The static
 * provideOfflineScreenPresenters lets a caller that already holds the values skip the providers.
 * Both paths reject a null result.
 */
package com.dradario.karaoke.dashboard.offline.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.dashboard.offline.OfflineScreenContract;
import com.dradario.promo.crosspromo.CrossPromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OfflineContractResolver_ProvideOfflineScreenPresentersFactory implements Factory<OfflineScreenContract.Presenters> {
  private final OfflineContractResolver module;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<CrossPromo> crossPromoProvider;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  public OfflineContractResolver_ProvideOfflineScreenPresentersFactory(
      OfflineContractResolver module, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
    this.crossPromoProvider = crossPromoProvider;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
  }

  /**
   * Nothing is cached here: each get resolves the analyst, cross-promo and events presenter in
   * parameter order and asks the module for a new result.
   */
  @Override
  public OfflineScreenContract.Presenters get() {
    return provideOfflineScreenPresenters(
        module, analystProvider.get(), crossPromoProvider.get(), commonEventsPresenterProvider.get());
  }

  public static OfflineContractResolver_ProvideOfflineScreenPresentersFactory create(
      OfflineContractResolver module, Provider<IAnalyst> analystProvider,
      Provider<CrossPromo> crossPromoProvider,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider) {
    return new OfflineContractResolver_ProvideOfflineScreenPresentersFactory(module, analystProvider, crossPromoProvider, commonEventsPresenterProvider);
  }

  public static OfflineScreenContract.Presenters provideOfflineScreenPresenters(
      OfflineContractResolver instance, IAnalyst analyst, CrossPromo crossPromo,
      CommonEventsPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenters value fails at this point instead of later on the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineScreenPresenters(analyst, crossPromo, presenter));
  }
}
