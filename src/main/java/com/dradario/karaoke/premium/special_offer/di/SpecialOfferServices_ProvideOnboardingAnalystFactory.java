/*
 * Hands Dagger the onboarding analytics contract for the special-offer graph. get() resolves the
 * common-events presenter and the analyst, then has the module build the contract from them. The
 * static provideOnboardingAnalyst rejects a null result, and create() only stores the module and
 * providers for later.
 */
package com.dradario.karaoke.premium.special_offer.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.common.CommonEventsPresenter;
import com.dradario.karaoke.premium.analytics.OnboardingAnalyticsContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SpecialOfferServices_ProvideOnboardingAnalystFactory implements Factory<OnboardingAnalyticsContract> {
  private final SpecialOfferServices module;

  private final Provider<CommonEventsPresenter> commonEventsPresenterProvider;

  private final Provider<IAnalyst> analystProvider;

  public SpecialOfferServices_ProvideOnboardingAnalystFactory(
      SpecialOfferServices module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.commonEventsPresenterProvider = commonEventsPresenterProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public OnboardingAnalyticsContract get() {
    // Both providers are queried on every call, presenter first, and nothing is cached in this
    // factory.
    return provideOnboardingAnalyst(module, commonEventsPresenterProvider.get(), analystProvider.get());
  }

  public static SpecialOfferServices_ProvideOnboardingAnalystFactory create(
      SpecialOfferServices module,
      Provider<CommonEventsPresenter> commonEventsPresenterProvider,
      Provider<IAnalyst> analystProvider) {
    return new SpecialOfferServices_ProvideOnboardingAnalystFactory(module, commonEventsPresenterProvider, analystProvider);
  }

  public static OnboardingAnalyticsContract provideOnboardingAnalyst(SpecialOfferServices instace,
      CommonEventsPresenter commonEventsPresenter, IAnalyst analyst) {
    // A null from the module's provideOnboardingAnalyst raises a NullPointerException here instead
    // of reaching callers.
    return Preconditions.checkNotNullFromProvides(instace.provideOnboardingAnalyst(commonEventsPresenter, analyst));
  }
}
