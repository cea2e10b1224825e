/*
 * Produces the SongsAdapterMapper by handing a PremiumUnlocker and a TrialSongChecker to
 * SpeechModule.provideUnlockPresenter, each fetched from its provider during get(). The factory
 * holds only the module and the two providers and builds nothing until get() is called. A null
 * mapper from the module is rejected with a NullPointerException.
 */
package com.dradario.karaoke.dashboard.injection.providers;

import com.dradario.karaoke.dashboard.premium.PremiumUnlocker;
import com.dradario.karaoke.dashboard.search.SongsSearchContract;
import com.dradario.karaoke.premium.state.TrialSongChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ModuleProvisionFactory implements Factory<SongsSearchContract.SongsAdapterMapper> {
  /**
   * Set to true once in the static block, so the constructor's null guards never throw; nulls
   * surface only when get() runs.
   */
  private static final boolean $assertionsOff;

  private final SpeechModule module;

  private final Provider<PremiumUnlocker> viewModelProvider;

  private final Provider<TrialSongChecker> premiumProvider;

  public ModuleProvisionFactory(SpeechModule module, Provider<PremiumUnlocker> viewModelProvider, Provider<TrialSongChecker> premiumProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && viewModelProvider == null) {
      throw new AssertionError();
    }
    this.viewModelProvider = viewModelProvider;
    if (!$assertionsOff && premiumProvider == null) {
      throw new AssertionError();
    }
    this.premiumProvider = premiumProvider;
  }

  @Override
  public SongsSearchContract.SongsAdapterMapper get() {
    // The unlocker provider is read before the trial-checker provider.
    return Preconditions.checkNotNull(module.provideUnlockPresenter(viewModelProvider.get(), premiumProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SongsSearchContract.SongsAdapterMapper> create(SpeechModule module, Provider<PremiumUnlocker> viewModelProvider, Provider<TrialSongChecker> premiumProvider) {
    return new ModuleProvisionFactory(module, viewModelProvider, premiumProvider);
  }

  static {
    $assertionsOff = true;
  }
}
