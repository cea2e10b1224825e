/*
 * Exposes ChorusRoundContract.Presenters from the ChorusRoundContractResolver module. The module
 * method takes no dependencies, so the factory holds only the module.
 */
package com.dradario.karaoke.game.di.chorus.round;

import com.dradario.karaoke.game.chorus.round.ChorusRoundContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChorusRoundContractResolver_ProvidePresentersFactory implements Factory<ChorusRoundContract.Presenters> {
  private final ChorusRoundContractResolver module;

  public ChorusRoundContractResolver_ProvidePresentersFactory(ChorusRoundContractResolver module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static ChorusRoundContractResolver_ProvidePresentersFactory create(
      ChorusRoundContractResolver module) {
    return new ChorusRoundContractResolver_ProvidePresentersFactory(module);
  }

  public static ChorusRoundContract.Presenters providePresenters(ChorusRoundContractResolver instance) {
    // Each call asks the module again, and a null result raises NullPointerException instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePresenters());
  }

  @Override
  public ChorusRoundContract.Presenters get() {
    return providePresenters(module);
  }
}
