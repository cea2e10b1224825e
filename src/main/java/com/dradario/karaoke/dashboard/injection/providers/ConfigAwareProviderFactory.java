/*
 * Builds the SongsSearch model through SpeechModule.provideModel, passing it a SongRepository and
 * a ConfigHelper taken from their providers at the moment get() runs. Each get() asks both
 * providers again, so whether instances are shared depends on how those providers are scoped. A
 * null model from the module fails at once with a NullPointerException.
 */
package com.dradario.karaoke.dashboard.injection.providers;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.search.SongsSearchContract;
import com.dradario.karaoke.services.SongRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ConfigAwareProviderFactory implements Factory<SongsSearchContract.SongsSearch> {
  /**
   * Set to true once in the static block, so the constructor's null guards never throw; a null
   * argument is stored and fails only when get() uses it.
   */
  private static final boolean $assertionsOff;

  private final SpeechModule module;

  private final Provider<SongRepository> hostProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public ConfigAwareProviderFactory(SpeechModule module, Provider<SongRepository> hostProvider, Provider<ConfigHelper> configHelperProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && hostProvider == null) {
      throw new AssertionError();
    }
    this.hostProvider = hostProvider;
    if (!$assertionsOff && configHelperProvider == null) {
      throw new AssertionError();
    }
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public SongsSearchContract.SongsSearch get() {
    return Preconditions.checkNotNull(module.provideModel(hostProvider.get(), configHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongsSearchContract.SongsSearch> create(SpeechModule module, Provider<SongRepository> hostProvider, Provider<ConfigHelper> configHelperProvider) {
    return new ConfigAwareProviderFactory(module, hostProvider, configHelperProvider);
  }

  static {
    $assertionsOff = true;
  }
}
