/*
 * Supplies Presenters by delegating to RecordingContractResolver.providePresenters, which takes no
 * dependencies, so the factory holds only the module.
 */
package com.dradario.karaoke.performance.recording.di.portrait;

import com.dradario.karaoke.performance.recording.Presenters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingContractResolver_ProvidePresentersFactory implements Factory<Presenters> {
  private final RecordingContractResolver module;

  public RecordingContractResolver_ProvidePresentersFactory(RecordingContractResolver module) {
    this.module = module;
  }

  @Override
  public Presenters get() {
    // The factory keeps no instance itself, so each get() calls the module again.
    return providePresenters(module);
  }

  public static RecordingContractResolver_ProvidePresentersFactory create(RecordingContractResolver module) {
    return new RecordingContractResolver_ProvidePresentersFactory(module);
  }

  public static Presenters providePresenters(RecordingContractResolver module) {
    // A null from the module raises NullPointerException here instead of reaching the injected
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.providePresenters());
  }
}
