/*
 * Builds the choose-screen view model when asked. Each get call pulls a songs repository and an
 * analyst from their providers and hands both to the resolver module's provideViewModel. A null
 * result is turned into an exception instead of being returned.
 */
package com.dradario.karaoke.game.voice.di.choose;

import com.dradario.karaoke.analytics.VoiceGameAnalyst;
import com.dradario.karaoke.game.voice.repository.SongsRepository;
import com.dradario.karaoke.game.voice.ui.choose.VoiceGameChooseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VoiceGameChooseContractResolver_ProvideViewModelFactory implements Factory<VoiceGameChooseContract.ViewModel> {
  /**
   * Module whose provideViewModel does the real construction; the same instance serves every get
   * call.
   */
  private final VoiceGameChooseContractResolver module;

  private final Provider<SongsRepository> songsRepositoryProvider;

  private final Provider<VoiceGameAnalyst> analystProvider;

  public VoiceGameChooseContractResolver_ProvideViewModelFactory(
      VoiceGameChooseContractResolver module, Provider<SongsRepository> songsRepositoryProvider,
      Provider<VoiceGameAnalyst> analystProvider) {
    this.module = module;
    this.songsRepositoryProvider = songsRepositoryProvider;
    this.analystProvider = analystProvider;
  }

  public static VoiceGameChooseContractResolver_ProvideViewModelFactory create(
      VoiceGameChooseContractResolver module,
      Provider<SongsRepository> songsRepositoryProvider, Provider<VoiceGameAnalyst> analystProvider) {
    return new VoiceGameChooseContractResolver_ProvideViewModelFactory(module, songsRepositoryProvider, analystProvider);
  }

  public static VoiceGameChooseContract.ViewModel provideViewModel(
      VoiceGameChooseContractResolver instance, SongsRepository songsRepository,
      VoiceGameAnalyst analyst) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // method never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(songsRepository, analyst));
  }

  @Override
  public VoiceGameChooseContract.ViewModel get() {
    // Both providers are asked again on every call, repository first and then analyst, and nothing
    // is cached here. Whether repeated calls share objects depends only on how those providers and
    // the module behave.
    return provideViewModel(module, songsRepositoryProvider.get(), analystProvider.get());
  }
}
