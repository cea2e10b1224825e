/*
 * Supplies RecordingBackToCameraSetupRouter by calling
 * RecordingCoordinatorModule.provideRecordingBackToCameraSetupRouter, which needs no other
 * dependencies. The factory holds only the module, and each get() call goes through the static
 * method below, so the module is asked again every time.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory implements Factory<RecordingBackToCameraSetupRouter> {
  private final RecordingCoordinatorModule module;

  public RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory(
      RecordingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public RecordingBackToCameraSetupRouter get() {
    return provideRecordingBackToCameraSetupRouter(module);
  }

  public static RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory create(
      RecordingCoordinatorModule module) {
    return new RecordingCoordinatorModule_ProvideRecordingBackToCameraSetupRouterFactory(module);
  }

  public static RecordingBackToCameraSetupRouter provideRecordingBackToCameraSetupRouter(
      RecordingCoordinatorModule instance) {
    // checkNotNullFromProvides passes a non-null router through unchanged and throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingBackToCameraSetupRouter());
  }
}
