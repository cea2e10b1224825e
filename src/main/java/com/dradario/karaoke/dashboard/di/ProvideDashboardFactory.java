/*
 * Builds an UnlockSongListener on demand: get asks the Analyst provider for an instance, passes it
 * to DashboardActivityModule.provideUnlockAnalytics and returns the result. The module and
 * provider are fixed at construction, and create is a static shorthand for the constructor.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.dashboard.analytics.UnlockSongListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDashboardFactory
    implements Factory<UnlockSongListener> {
  private final DashboardActivityModule module;

  private final Provider<Analyst> providerProvider;

  public ProvideDashboardFactory(DashboardActivityModule module,
      Provider<Analyst> provider) {
    // Java asserts run only when assertions are enabled; without them a null argument is stored
    // and fails later in get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.providerProvider = provider;
  }

  @Override
  public UnlockSongListener get() {
    // Nothing is cached, so each call repeats the Analyst lookup and the module call; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUnlockAnalytics(providerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UnlockSongListener> create(
      DashboardActivityModule module,
      Provider<Analyst> provider) {
    return new ProvideDashboardFactory(module, provider);
  }
}
