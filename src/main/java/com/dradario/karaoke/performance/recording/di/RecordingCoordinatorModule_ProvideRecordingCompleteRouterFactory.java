/*
 * Supplies RecordingCompletionRouter through
 * RecordingCoordinatorModule.provideRecordingCompleteRouter, a method taking no arguments; look
 * for the module method by that name, not by the type name. get() and the static method share one
 * path, and each get() asks the module again.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingCoordinatorModule_ProvideRecordingCompleteRouterFactory implements Factory<RecordingCompletionRouter> {
  private final RecordingCoordinatorModule module;

  public RecordingCoordinatorModule_ProvideRecordingCompleteRouterFactory(
      RecordingCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public RecordingCompletionRouter get() {
    return provideRecordingCompleteRouter(module);
  }

  public static RecordingCoordinatorModule_ProvideRecordingCompleteRouterFactory create(
      RecordingCoordinatorModule module) {
    return new RecordingCoordinatorModule_ProvideRecordingCompleteRouterFactory(module);
  }

  public static RecordingCompletionRouter provideRecordingCompleteRouter(
      RecordingCoordinatorModule instance) {
    // Returns the module's router unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingCompleteRouter());
  }
}
