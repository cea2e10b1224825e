/*
 * Supplies RecordingResultRouter by calling
 * RecordingCoordinatorModule.provideRecordingResultRouter, which takes no arguments. The factory
 * stores only the module, and every get() call goes through the static method below, so the module
 * is asked for a router each time.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingCoordinatorModule_ProvideRecordingResultRouterFactory implements Factory<RecordingResultRouter> {
  private final RecordingCoordinatorModule module;

  public RecordingCoordinatorModule_ProvideRecordingResultRouterFactory(
      RecordingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public RecordingResultRouter get() {
    return provideRecordingResultRouter(module);
  }

  public static RecordingCoordinatorModule_ProvideRecordingResultRouterFactory create(
      RecordingCoordinatorModule module) {
    return new RecordingCoordinatorModule_ProvideRecordingResultRouterFactory(module);
  }

  public static RecordingResultRouter provideRecordingResultRouter(
      RecordingCoordinatorModule instance) {
    // Returns the module's router unchanged, or throws NullPointerException if the module returned
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingResultRouter());
  }
}
