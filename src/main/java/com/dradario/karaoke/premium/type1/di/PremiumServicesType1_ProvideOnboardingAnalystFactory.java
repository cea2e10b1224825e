/*
 * Supplies an OnboardingAnalyticsContract. It asks two providers for a CommonEventsPresenter and
 * an IAnalyst, passes both to the PremiumServicesType1 module's provideOnboardingAnalyst method,
 * and rejects a null result.
 */
package com.dradario.karaoke.premium.type1.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumServicesType1_ProvideOnboardingAnalystFactory
    implements Factory<OnboardingAnalyticsContract> {
  /**
   * The static helper calls provideOnboardingAnalyst on this object, because that method belongs
   * to the module instance. For that reason the module is held directly instead of through a
   * provider.
   */
  private final PremiumServicesType1 module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public PremiumServicesType1_ProvideOnboardingAnalystFactory(
      PremiumServicesType1 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public OnboardingAnalyticsContract get() {
    // Both providers are queried on every call, the presenter first, so this factory caches
    // nothing between calls.
    return provideOnboardingAnalyst(
        module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static PremiumServicesType1_ProvideOnboardingAnalystFactory create(
      PremiumServicesType1 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new PremiumServicesType1_ProvideOnboardingAnalystFactory(
        module, commonEventsPresenterProvider, analystProvider);
  }

  /** Proxies {@link PremiumServicesType1#provideOnboardingAnalyst(CommonEventsPresenter, IAnalyst)}. */
  public static OnboardingAnalyticsContract provideOnboardingAnalyst(
      PremiumServicesType1 instance,
      CommonEventsPresenter commonEventsPresenter,
      IAnalyst analyst) {
    // Throws a NullPointerException if the module method returns null; otherwise the returned
    // contract passes through as is.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
