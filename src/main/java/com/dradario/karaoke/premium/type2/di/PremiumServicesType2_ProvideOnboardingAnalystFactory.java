/*
 * Supplies the OnboardingAnalyticsContract by resolving a CommonEventsPresenter and an IAnalyst
 * and passing both to PremiumServicesType2.provideOnboardingAnalyst. get() takes fresh values from
 * the two providers on every call, presenter first, and the static helper forwards them to the
 * module and throws if it returns null.
 */
package com.dradario.karaoke.premium.type2.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumServicesType2_ProvideOnboardingAnalystFactory
    implements Factory<OnboardingAnalyticsContract> {
  /**
   * Unlike the other factories in this package, this one delegates to PremiumServicesType2 rather
   * than PremiumContractResolverType2.
   */
  private final PremiumServicesType2 module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public PremiumServicesType2_ProvideOnboardingAnalystFactory(PremiumServicesType2 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public OnboardingAnalyticsContract get() {
    return provideOnboardingAnalyst(module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static PremiumServicesType2_ProvideOnboardingAnalystFactory create(
      PremiumServicesType2 module, Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new PremiumServicesType2_ProvideOnboardingAnalystFactory(module, commonEventsPresenterProvider, analystProvider);
  }

  public static OnboardingAnalyticsContract provideOnboardingAnalyst(PremiumServicesType2 instance,
      CommonEventsPresenter commonEventsPresenter, IAnalyst analyst) {
    // A null analytics contract from the module makes checkNotNullFromProvides throw
    // NullPointerException, so injected users never see null.
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
