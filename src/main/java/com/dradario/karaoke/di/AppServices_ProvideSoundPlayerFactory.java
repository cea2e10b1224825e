/*
 * Supplies a SoundPlayer that the module builds from a Context taken from its provider, and throws
 * a NullPointerException when the module returns null.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.sound.SoundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppServices_ProvideSoundPlayerFactory implements Factory<SoundPlayer> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideSoundPlayerFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached, so each call asks for a Context and calls the module again. Any sharing of
   * one player has to come from outside this class.
   */
  @Override
  public SoundPlayer get() {
    return provideSoundPlayer(module, contextProvider.get());
  }

  public static AppServices_ProvideSoundPlayerFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideSoundPlayerFactory(module, contextProvider);
  }

  public static SoundPlayer provideSoundPlayer(AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoundPlayer(context));
  }
}
