/*
 * Supplies RecordingRecreateRouter by calling
 * RecordingCoordinatorModule.provideRecordingRecreateRouter, which takes no arguments. The factory
 * stores only the module, and every get() call goes through the static method below, so the module
 * is asked for a router each time.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingCoordinatorModule_ProvideRecordingRecreateRouterFactory implements Factory<RecordingRecreateRouter> {
  private final RecordingCoordinatorModule module;

  public RecordingCoordinatorModule_ProvideRecordingRecreateRouterFactory(
      RecordingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public RecordingRecreateRouter get() {
    return provideRecordingRecreateRouter(module);
  }

  public static RecordingCoordinatorModule_ProvideRecordingRecreateRouterFactory create(
      RecordingCoordinatorModule module) {
    return new RecordingCoordinatorModule_ProvideRecordingRecreateRouterFactory(module);
  }

  public static RecordingRecreateRouter provideRecordingRecreateRouter(
      RecordingCoordinatorModule instance) {
    // Returns the module's router unchanged, or throws NullPointerException if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingRecreateRouter());
  }
}
