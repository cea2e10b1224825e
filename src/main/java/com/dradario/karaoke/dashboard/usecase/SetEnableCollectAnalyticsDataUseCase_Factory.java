/*
 * Supplies SetEnableCollectAnalyticsDataUseCase instances, each constructed around an IAnalyst
 * obtained from the held provider. Every get() builds a fresh use case.
 */
package com.dradario.karaoke.dashboard.usecase;

import com.dradario.analytics.IAnalyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetEnableCollectAnalyticsDataUseCase_Factory implements Factory<SetEnableCollectAnalyticsDataUseCase> {
  private final Provider<IAnalyst> analystProvider;

  public SetEnableCollectAnalyticsDataUseCase_Factory(Provider<IAnalyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  @Override
  public SetEnableCollectAnalyticsDataUseCase get() {
    // The IAnalyst is requested per call; any sharing of it between use cases comes from the
    // provider, not from this factory.
    return newInstance(analystProvider.get());
  }

  public static SetEnableCollectAnalyticsDataUseCase_Factory create(Provider<IAnalyst> analystProvider) {
    return new SetEnableCollectAnalyticsDataUseCase_Factory(analystProvider);
  }

  /**
   * This builds the use case straight from a given IAnalyst, without going through a provider or a
   * factory instance.
   */
  public static SetEnableCollectAnalyticsDataUseCase newInstance(IAnalyst analyst) {
    return new SetEnableCollectAnalyticsDataUseCase(analyst);
  }
}
