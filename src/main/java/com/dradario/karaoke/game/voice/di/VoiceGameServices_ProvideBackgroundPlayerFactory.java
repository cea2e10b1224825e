/*
 * Exposes VoiceGameServices.provideBackgroundPlayer as a BackgroundPlayer factory: the module and
 * a Context provider are stored at construction, and get() resolves the Context and calls the
 * module through the static helper.
 */
package com.dradario.karaoke.game.voice.di;

import android.content.Context;

import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceGameServices_ProvideBackgroundPlayerFactory implements Factory<BackgroundPlayer> {
  private final VoiceGameServices module;

  private final Provider<Context> contextProvider;

  // Both arguments are kept as given; nothing is called until get().
  public VoiceGameServices_ProvideBackgroundPlayerFactory(VoiceGameServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundPlayer get() {
    return provideBackgroundPlayer(module, contextProvider.get());
  }

  public static VoiceGameServices_ProvideBackgroundPlayerFactory create(VoiceGameServices module,
      Provider<Context> contextProvider) {
    return new VoiceGameServices_ProvideBackgroundPlayerFactory(module, contextProvider);
  }

  public static BackgroundPlayer provideBackgroundPlayer(VoiceGameServices instance,
      Context context) {
    // A null return from the module method raises a NullPointerException here, so injection sites
    // never receive a null BackgroundPlayer.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundPlayer(context));
  }
}
