/*
 * Produces an AuthStateFlowableUseCase by passing an AuthManager, fetched from its Provider, to
 * the ProfileServices module's provideAuthStateFlowableUseCase. get() resolves the AuthManager
 * when it is called and routes it through the static method. That method turns a null module
 * result into a NullPointerException.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideAuthStateFlowableUseCaseFactory implements Factory<AuthStateFlowableUseCase> {
  private final ProfileServices module;

  private final Provider<AuthManager> authManagerProvider;

  public ProfileServices_ProvideAuthStateFlowableUseCaseFactory(ProfileServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthStateFlowableUseCase get() {
    // The module is called again on every get(), since this class holds no built use case.
    // Building the factory does not itself create an AuthManager.
    return provideAuthStateFlowableUseCase(module, authManagerProvider.get());
  }

  public static ProfileServices_ProvideAuthStateFlowableUseCaseFactory create(ProfileServices module,
      Provider<AuthManager> authManagerProvider) {
    return new ProfileServices_ProvideAuthStateFlowableUseCaseFactory(module, authManagerProvider);
  }

  public static AuthStateFlowableUseCase provideAuthStateFlowableUseCase(ProfileServices instance,
      AuthManager authManager) {
    // Callers with an AuthManager already in hand can skip the Provider by calling this directly.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateFlowableUseCase(authManager));
  }
}
