/*
 * Supplies the completion-screen view model. get pulls a sound player from its provider and passes
 * it to the resolver module's provideViewModel. The result is then checked so that null is never
 * returned.
 */
package com.dradario.karaoke.game.voice.di.complete;

import com.dradario.karaoke.game.voice.ui.complete.VoiceGameCompleteContract;
import com.dradario.karaoke.services.sound.SoundPlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VoiceGameCompleteContractResolver_ProvideViewModelFactory implements Factory<VoiceGameCompleteContract.ViewModel> {
  /**
   * Module that actually creates the view model; it is fixed at construction and reused by each
   * get.
   */
  private final VoiceGameCompleteContractResolver module;

  private final Provider<SoundPlayer> soundPlayerProvider;

  public VoiceGameCompleteContractResolver_ProvideViewModelFactory(
      VoiceGameCompleteContractResolver module, Provider<SoundPlayer> soundPlayerProvider) {
    this.module = module;
    this.soundPlayerProvider = soundPlayerProvider;
  }

  public static VoiceGameCompleteContractResolver_ProvideViewModelFactory create(
      VoiceGameCompleteContractResolver module, Provider<SoundPlayer> soundPlayerProvider) {
    return new VoiceGameCompleteContractResolver_ProvideViewModelFactory(module, soundPlayerProvider);
  }

  public static VoiceGameCompleteContract.ViewModel provideViewModel(
      VoiceGameCompleteContractResolver instance, SoundPlayer soundPlayer) {
    // A null from the module becomes a NullPointerException here rather than a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(soundPlayer));
  }

  @Override
  public VoiceGameCompleteContract.ViewModel get() {
    // The sound player provider is asked anew on each call and no result is stored, so caching
    // depends on the provider and module.
    return provideViewModel(module, soundPlayerProvider.get());
  }
}
