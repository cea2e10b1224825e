/*
 * Builds the OnboardingAnalyticsContract by passing a CommonEventsPresenter and an IAnalyst to the
 * module's provideOnboardingAnalyst. Each get call fetches both values from their providers,
 * presenter first, and routes them through the static method, which rejects a null result. Nothing
 * is cached, so the module is invoked again for every request.
 */
package com.dradario.karaoke.premium.type5.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumServicesType5_ProvideOnboardingAnalystFactory
    implements Factory<OnboardingAnalyticsContract> {
  /**
   * A PremiumServicesType5 module, distinct from the PremiumContractResolverType5 module used by
   * the other type 5 factories.
   */
  private final PremiumServicesType5 module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public PremiumServicesType5_ProvideOnboardingAnalystFactory(
      PremiumServicesType5 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public OnboardingAnalyticsContract get() {
    // The presenter is fetched before the analyst; if its provider throws, the analyst is never
    // requested.
    return provideOnboardingAnalyst(
        module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static PremiumServicesType5_ProvideOnboardingAnalystFactory create(
      PremiumServicesType5 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new PremiumServicesType5_ProvideOnboardingAnalystFactory(
        module, commonEventsPresenterProvider, analystProvider);
  }

  public static OnboardingAnalyticsContract provideOnboardingAnalyst(
      PremiumServicesType5 module,
      CommonEventsPresenter commonEventsPresenter,
      IAnalyst analyst) {
    // Throws NullPointerException when the module returns null. The method is static so the two
    // values can be supplied directly, without providers.
    return Preconditions.checkNotNullFromProvides(
        module.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
