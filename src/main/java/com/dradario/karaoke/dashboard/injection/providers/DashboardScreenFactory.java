/*
 * Assembles the SongsViewModel by pulling six dependencies from their providers and passing them
 * to SpeechModule.providePresenter. The providers are captured at construction and read only
 * inside get(). Each call therefore resolves the search model, preferences, speech recognition,
 * unlocker, song handler and upgrade-status handler again before the module combines them. The
 * module must not return null, and get() turns that case into a NullPointerException.
 */
package com.dradario.karaoke.dashboard.injection.providers;

import com.dradario.karaoke.dashboard.di.SongHandler;
import com.dradario.karaoke.dashboard.di.UpgradeStatusHandler;
import com.dradario.karaoke.dashboard.presenter.SongUnlocker;
import com.dradario.karaoke.dashboard.search.SongsSearchContract;
import com.dradario.karaoke.dashboard.recognition.SpeechRecognition;
import com.dradario.karaoke.services.BasePreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DashboardScreenFactory implements Factory<SongsSearchContract.SongsViewModel> {
  /**
   * Set to true once in the static block, so none of the seven null guards below ever throw; a
   * null provider is stored and fails only when get() dereferences it.
   */
  private static final boolean $assertionsOff;

  private final SpeechModule module;

  private final Provider<SongsSearchContract.SongsSearch> presenterProvider;

  private final Provider<BasePreferences> servicesProvider;

  private final Provider<SpeechRecognition> bindingProvider;

  private final Provider<SongUnlocker> interactorProvider;

  private final Provider<SongHandler> resourceProvider;

  private final Provider<UpgradeStatusHandler> settingsProvider;

  public DashboardScreenFactory(SpeechModule module, Provider<SongsSearchContract.SongsSearch> presenterProvider, Provider<BasePreferences> servicesProvider, Provider<SpeechRecognition> bindingProvider, Provider<SongUnlocker> interactorProvider, Provider<SongHandler> resourceProvider, Provider<UpgradeStatusHandler> settingsProvider) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!$assertionsOff && servicesProvider == null) {
      throw new AssertionError();
    }
    this.servicesProvider = servicesProvider;
    if (!$assertionsOff && bindingProvider == null) {
      throw new AssertionError();
    }
    this.bindingProvider = bindingProvider;
    if (!$assertionsOff && interactorProvider == null) {
      throw new AssertionError();
    }
    this.interactorProvider = interactorProvider;
    if (!$assertionsOff && resourceProvider == null) {
      throw new AssertionError();
    }
    this.resourceProvider = resourceProvider;
    if (!$assertionsOff && settingsProvider == null) {
      throw new AssertionError();
    }
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SongsSearchContract.SongsViewModel get() {
    // Java evaluates the arguments left to right, so presenterProvider is queried first and
    // settingsProvider last. If one provider throws, the later providers are not called and
    // providePresenter is never reached.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get(), servicesProvider.get(), bindingProvider.get(), interactorProvider.get(), resourceProvider.get(), settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that takes the constructor's seven arguments in the same order and adds no
   * checks of its own.
   */
  public static Factory<SongsSearchContract.SongsViewModel> create(SpeechModule module, Provider<SongsSearchContract.SongsSearch> presenterProvider, Provider<BasePreferences> servicesProvider, Provider<SpeechRecognition> bindingProvider, Provider<SongUnlocker> interactorProvider, Provider<SongHandler> resourceProvider, Provider<UpgradeStatusHandler> settingsProvider) {
    return new DashboardScreenFactory(module, presenterProvider, servicesProvider, bindingProvider, interactorProvider, resourceProvider, settingsProvider);
  }

  static {
    $assertionsOff = true;
  }
}
