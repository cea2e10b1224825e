/*
 * Supplies a BackgroundPlayer by handing an Android Context from its provider to the module's
 * provideBackgroundPlayer. get() resolves the context and forwards to the static
 * provideBackgroundPlayer, where Preconditions.checkNotNullFromProvides turns a null result into
 * an exception. No instance is kept, so each get() asks for a context and calls the module again.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import android.content.Context;

import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RecordingLandscapeServices_ProvideBackgroundPlayerFactory implements Factory<BackgroundPlayer> {
  private final RecordingLandscapeServices module;

  /**
   * Resolved on every get(), never at construction.
   */
  private final Provider<Context> contextProvider;

  public RecordingLandscapeServices_ProvideBackgroundPlayerFactory(
      RecordingLandscapeServices module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundPlayer get() {
    return provideBackgroundPlayer(module, contextProvider.get());
  }

  public static RecordingLandscapeServices_ProvideBackgroundPlayerFactory create(
      RecordingLandscapeServices module, Provider<Context> contextProvider) {
    return new RecordingLandscapeServices_ProvideBackgroundPlayerFactory(module, contextProvider);
  }

  public static BackgroundPlayer provideBackgroundPlayer(RecordingLandscapeServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundPlayer(context));
  }
}
