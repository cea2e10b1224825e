/*
 * Supplies a VoiceGameAnalyst that the DashboardServices module builds from an IAnalyst. Each
 * get() resolves the IAnalyst Provider first, then passes it to the module, and rejects a null
 * result.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.analytics.VoiceGameAnalyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideVoiceGameAnalystFactory implements Factory<VoiceGameAnalyst> {
  private final DashboardServices module;

  /**
   * Resolved on every get(), so whether the same IAnalyst is reused is decided by that Provider,
   * not by this factory.
   */
  private final Provider<IAnalyst> analystProvider;

  public DashboardServices_ProvideVoiceGameAnalystFactory(
      DashboardServices module, Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.analystProvider = analystProvider;
  }

  @Override
  public VoiceGameAnalyst get() {
    return provideVoiceGameAnalyst(module, analystProvider.get());
  }

  public static DashboardServices_ProvideVoiceGameAnalystFactory create(
      DashboardServices module, Provider<IAnalyst> analystProvider) {
    return new DashboardServices_ProvideVoiceGameAnalystFactory(module, analystProvider);
  }

  public static VoiceGameAnalyst provideVoiceGameAnalyst(
      DashboardServices instance, IAnalyst analyst) {
    // NullPointerException here if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVoiceGameAnalyst(analyst));
  }
}
