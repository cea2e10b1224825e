/*
 * Supplies PauseMenuRouter by resolving a ConfigHelper and an IAnalyst and passing both to
 * RecordingCoordinatorModule.providePauseMenuRouter. The constructor and create() only store
 * references. get() resolves the config helper first and the analyst second on every call, and the
 * static providePauseMenuRouter applies the null check to the module's result.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingCoordinatorModule_ProvidePauseMenuRouterFactory implements Factory<PauseMenuRouter> {
  private final RecordingCoordinatorModule module;

  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<IAnalyst> analystProvider;

  public RecordingCoordinatorModule_ProvidePauseMenuRouterFactory(
      RecordingCoordinatorModule module, Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider) {
    this.module = module;
    this.configHelperProvider = configHelperProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public PauseMenuRouter get() {
    // Both providers are queried again on each call, so their own scoping decides whether
    // successive routers see shared instances.
    return providePauseMenuRouter(module, configHelperProvider.get(), analystProvider.get());
  }

  public static RecordingCoordinatorModule_ProvidePauseMenuRouterFactory create(
      RecordingCoordinatorModule module, Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider) {
    return new RecordingCoordinatorModule_ProvidePauseMenuRouterFactory(module, configHelperProvider, analystProvider);
  }

  public static PauseMenuRouter providePauseMenuRouter(RecordingCoordinatorModule instance,
      ConfigHelper configHelper, IAnalyst analyst) {
    // A null router from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providePauseMenuRouter(configHelper, analyst));
  }
}
