/*
 * Supplies the start-screen view model from four dependencies: game preferences, a permission
 * service, a background player and an analyst. Each get call asks every provider for a value and
 * passes the four to the resolver module's provideViewModel. A null result is turned into an
 * exception. The static provideViewModel lets the same construction run with values the caller
 * already holds, with no providers involved.
 */
package com.dradario.karaoke.game.voice.di.start;

import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.exoplayer.base.BackgroundPlayer;
import com.dradario.karaoke.game.voice.ui.start.VoiceGameStartContract;
import com.dradario.karaoke.performance.services.IPermissionService;
import com.dradario.karaoke.prefs.GamePreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VoiceGameStartContractResolver_ProvideViewModelFactory implements Factory<VoiceGameStartContract.ViewModel> {
  /**
   * Module holding the construction logic; it is set once and shared by every get call.
   */
  private final VoiceGameStartContractResolver module;

  private final Provider<GamePreferences> gamePreferencesProvider;

  private final Provider<IPermissionService> permissionsProvider;

  private final Provider<BackgroundPlayer> backgroundPlayerProvider;

  private final Provider<VoiceGameAnalyst> analystProvider;

  public VoiceGameStartContractResolver_ProvideViewModelFactory(VoiceGameStartContractResolver module,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<VoiceGameAnalyst> analystProvider) {
    this.module = module;
    this.gamePreferencesProvider = gamePreferencesProvider;
    this.permissionsProvider = permissionsProvider;
    this.backgroundPlayerProvider = backgroundPlayerProvider;
    this.analystProvider = analystProvider;
  }

  public static VoiceGameStartContractResolver_ProvideViewModelFactory create(
      VoiceGameStartContractResolver module,
      Provider<GamePreferences> gamePreferencesProvider,
      Provider<IPermissionService> permissionsProvider,
      Provider<BackgroundPlayer> backgroundPlayerProvider,
      Provider<VoiceGameAnalyst> analystProvider) {
    // Performs the same wiring as the constructor, with the parameters passed straight through in
    // the same order.
    return new VoiceGameStartContractResolver_ProvideViewModelFactory(module, gamePreferencesProvider, permissionsProvider, backgroundPlayerProvider, analystProvider);
  }

  public static VoiceGameStartContract.ViewModel provideViewModel(
      VoiceGameStartContractResolver instance, GamePreferences gamePreferences,
      IPermissionService permissions, BackgroundPlayer backgroundPlayer,
      VoiceGameAnalyst analyst) {
    // The four values reach the module in the same order as this method's parameters. A null
    // return from the module raises a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(gamePreferences, permissions, backgroundPlayer, analyst));
  }

  @Override
  public VoiceGameStartContract.ViewModel get() {
    // Providers are asked left to right: preferences, permissions, background player, then
    // analyst. Because the factory keeps no result, two get calls share an instance only if the
    // providers or the module make them do so.
    return provideViewModel(module, gamePreferencesProvider.get(), permissionsProvider.get(), backgroundPlayerProvider.get(), analystProvider.get());
  }
}
