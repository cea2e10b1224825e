/*
 * Supplies the ConsentRepository by calling the AppServices module. It takes no other inputs, and
 * any null result is turned into a NullPointerException before it reaches the caller.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.gdpr.ConsentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideConsentRepositoryFactory implements Factory<ConsentRepository> {
  private final AppServices module;

  public AppServices_ProvideConsentRepositoryFactory(AppServices module) {
    this.module = module;
  }

  // Nothing is cached here; each call invokes provideConsentRepository on the module again.
  @Override
  public ConsentRepository get() {
    return provideConsentRepository(module);
  }

  public static AppServices_ProvideConsentRepositoryFactory create(AppServices module) {
    return new AppServices_ProvideConsentRepositoryFactory(module);
  }

  public static ConsentRepository provideConsentRepository(AppServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRepository());
  }
}
