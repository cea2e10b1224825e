/*
 * Supplies an AuthPreferencesService by passing the Context from contextProvider to
 * AuthServices.provideAuthPreferencesService on each get(). The static
 * provideAuthPreferencesService does the delegation and turns a null result into a
 * NullPointerException.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.auth.services.AuthPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthServices_ProvideAuthPreferencesServiceFactory implements Factory<AuthPreferencesService> {
  private final AuthServices module;

  private final Provider<Context> contextProvider;

  public AuthServices_ProvideAuthPreferencesServiceFactory(AuthServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthPreferencesService get() {
    // The Context is resolved on every call rather than captured once, so a Provider returning
    // different Contexts yields services built on different ones.
    return provideAuthPreferencesService(module, contextProvider.get());
  }

  public static AuthServices_ProvideAuthPreferencesServiceFactory create(AuthServices module,
      Provider<Context> contextProvider) {
    return new AuthServices_ProvideAuthPreferencesServiceFactory(module, contextProvider);
  }

  /**
   * Usable directly with a known Context; it performs the same null check as get().
   */
  public static AuthPreferencesService provideAuthPreferencesService(AuthServices instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthPreferencesService(context));
  }
}
