/*
 * Turns the provideViewModel method of VoiceGameContractResolver into a factory for
 * VoiceGameContract.ViewModel. The module and five providers (headphones service, game
 * preferences, background player, voice game track player and analyst) are captured at
 * construction. get() resolves each provider and hands the results to the module method. The
 * static provideViewModel wraps that call in a null check, so a module method that returns null
 * fails at injection time with an exception instead of passing null on.
 */
package com.dradario.karaoke.game.voice.di;

import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.game.voice.ui.game.VoiceGameContract;
import com.dradario.karaoke.prefs.GamePreferences;
import com.dradario.karaoke.services.HeadphonesService;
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
public final class VoiceGameContractResolver_ProvideViewModelFactory implements Factory<VoiceGameContract.ViewModel> {
  // The module is held directly rather than behind a provider, so every view model comes from this
  // same module instance.
  private final VoiceGameContractResolver module;

  private final Provider<HeadphonesService> headphonesServiceProvider;

  private final Provider<GamePreferences> gamePreferencesProvider;

  private final Provider<BackgroundPlayer> backgroundPlayerProvider;

  private final Provider<VoiceGameTrackPlayerService> audioPlayerProvider;

  private final Provider<VoiceGameAnalyst> analystProvider;

  public VoiceGameContractResolver_ProvideViewModelFactory(VoiceGameContractResolver module,
      Provider<HeadphonesService> headphonesServiceProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<VoiceGameTrackPlayerService> audioPlayerProvider,
      Provider<VoiceGameAnalyst> analystProvider) {
    this.module = module;
    this.headphonesServiceProvider = headphonesServiceProvider;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.backgroundPlayerProvider = backgroundPlayerProvider;
    this.audioPlayerProvider = audioPlayerProvider;
    this.analystProvider = analystProvider;
  }

  @Override
  public VoiceGameContract.ViewModel get() {
    // Each call resolves all five providers in the module method's parameter order and asks the
    // module for a view model; whether that object is new or shared is up to the module method.
    return provideViewModel(module, headphonesServiceProvider.get(), gamePreferencesProvider.get(), backgroundPlayerProvider.get(), audioPlayerProvider.get(), analystProvider.get());
  }

  public static VoiceGameContractResolver_ProvideViewModelFactory create(
      VoiceGameContractResolver module, Provider<HeadphonesService> headphonesServiceProvider,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<VoiceGameTrackPlayerService> audioPlayerProvider,
      Provider<VoiceGameAnalyst> analystProvider) {
    return new VoiceGameContractResolver_ProvideViewModelFactory(module, headphonesServiceProvider, gamePreferencesProvider, backgroundPlayerProvider, audioPlayerProvider, analystProvider);
  }

  public static VoiceGameContract.ViewModel provideViewModel(VoiceGameContractResolver instance,
      HeadphonesService headphonesService, GamePreferences gamePreferences,
      BackgroundPlayer backgroundPlayer, VoiceGameTrackPlayerService audioPlayer,
      VoiceGameAnalyst analyst) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(headphonesService, gamePreferences, backgroundPlayer, audioPlayer, analyst));
  }
}
