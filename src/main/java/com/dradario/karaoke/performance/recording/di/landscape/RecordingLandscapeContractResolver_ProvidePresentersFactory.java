/*
 * Supplies the recording screen's Presenters by calling the module's providePresenters, which
 * needs no other dependencies. get() forwards to the static providePresenters, where
 * Preconditions.checkNotNullFromProvides turns a null result into an exception. No result is
 * cached, so every get() calls the module again.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.karaoke.performance.recording.Presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingLandscapeContractResolver_ProvidePresentersFactory implements Factory<Presenters> {
  private final RecordingLandscapeContractResolver module;

  public RecordingLandscapeContractResolver_ProvidePresentersFactory(
      RecordingLandscapeContractResolver module) {
    this.module = module;
  }

  @Override
  public Presenters get() {
    return providePresenters(module);
  }

  public static RecordingLandscapeContractResolver_ProvidePresentersFactory create(
      RecordingLandscapeContractResolver module) {
    return new RecordingLandscapeContractResolver_ProvidePresentersFactory(module);
  }

  public static Presenters providePresenters(RecordingLandscapeContractResolver instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenters());
  }
}
