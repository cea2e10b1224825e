/*
 * Supplies an OnboardingAnalyticsContract on demand by delegating to a PremiumServicesType3
 * module. get() pulls a CommonEventsPresenter and an IAnalyst from their providers and hands them,
 * with the module, to the static provideOnboardingAnalyst. That method calls the module's own
 * provideOnboardingAnalyst and rejects a null result.
 */
package com.dradario.karaoke.premium.type3.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PremiumServicesType3_ProvideOnboardingAnalystFactory
    implements Factory<OnboardingAnalyticsContract> {
  /**
   * The module is held as a plain reference, so every get() calls the same module object.
   */
  private final PremiumServicesType3 module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public PremiumServicesType3_ProvideOnboardingAnalystFactory(
      PremiumServicesType3 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  /**
   * Nothing is cached here: each call fetches both dependencies again and invokes the module
   * method again.
   */
  @Override
  public OnboardingAnalyticsContract get() {
    return provideOnboardingAnalyst(module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static PremiumServicesType3_ProvideOnboardingAnalystFactory create(
      PremiumServicesType3 module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new PremiumServicesType3_ProvideOnboardingAnalystFactory(module, commonEventsPresenterProvider, analystProvider);
  }

  /**
   * Static so a caller holding plain values can skip the providers. A null return from the module
   * method makes checkNotNullFromProvides throw a NullPointerException instead of passing null on.
   */
  public static OnboardingAnalyticsContract provideOnboardingAnalyst(
      PremiumServicesType3 instance,
      CommonEventsPresenter commonEventsPresenter,
      IAnalyst analyst) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
