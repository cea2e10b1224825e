/*
 * Wraps VoiceGameServices.provideAudioPlayer as a factory for VoiceGameTrackPlayerService. get()
 * reads an Android Context from its provider and passes it, with the held module, to the static
 * helper, which calls the module and rejects a null result.
 */
package com.dradario.karaoke.game.voice.di;

import android.content.Context;

import com.dradario.karaoke.services.audio.VoiceGameTrackPlayerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceGameServices_ProvideAudioPlayerFactory implements Factory<VoiceGameTrackPlayerService> {
  private final VoiceGameServices module;

  private final Provider<Context> contextProvider;

  public VoiceGameServices_ProvideAudioPlayerFactory(VoiceGameServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceGameTrackPlayerService get() {
    // The Context is looked up on every call, so each player is built from the Context that the
    // provider returns at injection time.
    return provideAudioPlayer(module, contextProvider.get());
  }

  public static VoiceGameServices_ProvideAudioPlayerFactory create(VoiceGameServices module,
      Provider<Context> contextProvider) {
    return new VoiceGameServices_ProvideAudioPlayerFactory(module, contextProvider);
  }

  public static VoiceGameTrackPlayerService provideAudioPlayer(VoiceGameServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAudioPlayer(context));
  }
}
