/*
 * Supplies a background player built by the start-services module from a Context. Each get asks
 * the context provider for a value, calls the module, and rejects a null result.
 */
package com.dradario.karaoke.game.voice.di.start;

import android.content.Context;

import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VoiceGameStartServices_ProvideBackgroundPlayerFactory implements Factory<BackgroundPlayer> {
  private final VoiceGameStartServices module;

  private final Provider<Context> contextProvider;

  public VoiceGameStartServices_ProvideBackgroundPlayerFactory(VoiceGameStartServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static VoiceGameStartServices_ProvideBackgroundPlayerFactory create(
      VoiceGameStartServices module, Provider<Context> contextProvider) {
    return new VoiceGameStartServices_ProvideBackgroundPlayerFactory(module, contextProvider);
  }

  public static BackgroundPlayer provideBackgroundPlayer(VoiceGameStartServices instance,
      Context context) {
    // The module's result passes through checkNotNullFromProvides, so a null return surfaces as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundPlayer(context));
  }

  @Override
  public BackgroundPlayer get() {
    // A Context is requested from the provider on every call and nothing is cached, so reuse
    // depends on the provider and module.
    return provideBackgroundPlayer(module, contextProvider.get());
  }
}
