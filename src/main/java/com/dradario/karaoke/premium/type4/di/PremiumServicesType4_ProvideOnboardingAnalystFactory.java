/*
 * Supplies the OnboardingAnalyticsContract binding by resolving a CommonEventsPresenter and an
 * IAnalyst from their Providers and passing both to
 * PremiumServicesType4.provideOnboardingAnalyst(). get() does this on every call with no caching,
 * and the static helper rejects a null result from the module.
 */
package com.dradario.karaoke.premium.type4.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PremiumServicesType4_ProvideOnboardingAnalystFactory implements Factory<OnboardingAnalyticsContract> {
  private final PremiumServicesType4 module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public PremiumServicesType4_ProvideOnboardingAnalystFactory(PremiumServicesType4 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  // Both Providers are queried on each call, the common events presenter first and then the
  // analyst, before the module builds the contract.
  @Override
  public OnboardingAnalyticsContract get() {
    return provideOnboardingAnalyst(module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static PremiumServicesType4_ProvideOnboardingAnalystFactory create(
      PremiumServicesType4 module, Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new PremiumServicesType4_ProvideOnboardingAnalystFactory(module, commonEventsPresenterProvider, analystProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
  // of this binding always receive a non-null contract.
  public static OnboardingAnalyticsContract provideOnboardingAnalyst(PremiumServicesType4 instance,
      CommonEventsPresenter commonEventsPresenter, IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
