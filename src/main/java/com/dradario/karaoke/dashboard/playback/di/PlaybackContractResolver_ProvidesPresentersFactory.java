/*
 * Builds PlaybackContract.Presenters from an Android Context through
 * PlaybackContractResolver.providesPresenters. The Context provider is asked again on every get
 * call, and the static providesPresenters rejects a null result with NullPointerException via
 * checkNotNullFromProvides.
 */
package com.dradario.karaoke.dashboard.playback.di;

import android.content.Context;

import com.dradario.karaoke.dashboard.playback.PlaybackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlaybackContractResolver_ProvidesPresentersFactory implements Factory<PlaybackContract.Presenters> {
  private final PlaybackContractResolver module;

  private final Provider<Context> contextProvider;

  public PlaybackContractResolver_ProvidesPresentersFactory(PlaybackContractResolver module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A fresh Context lookup and module call happen each time, so which Context the presenters see
   * depends on what the provider returns at that moment.
   */
  @Override
  public PlaybackContract.Presenters get() {
    return providesPresenters(module, contextProvider.get());
  }

  public static PlaybackContractResolver_ProvidesPresentersFactory create(
      PlaybackContractResolver module, Provider<Context> contextProvider) {
    return new PlaybackContractResolver_ProvidesPresentersFactory(module, contextProvider);
  }

  public static PlaybackContract.Presenters providesPresenters(PlaybackContractResolver instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenters(context));
  }
}
