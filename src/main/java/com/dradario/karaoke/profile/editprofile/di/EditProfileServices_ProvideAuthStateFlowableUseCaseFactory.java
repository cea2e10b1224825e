/*
 * Supplies an AuthStateFlowableUseCase that EditProfileServices builds from an AuthManager. Each
 * get() takes an AuthManager from its provider and passes it through the static
 * provideAuthStateFlowableUseCase. Nothing is cached, so repeated get() calls repeat the module
 * call.
 */
package com.dradario.karaoke.profile.editprofile.di;

import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileServices_ProvideAuthStateFlowableUseCaseFactory implements Factory<AuthStateFlowableUseCase> {
  private final EditProfileServices module;

  // A provider rather than an AuthManager, so the manager is looked up only when get() runs.
  private final Provider<AuthManager> authManagerProvider;

  public EditProfileServices_ProvideAuthStateFlowableUseCaseFactory(EditProfileServices module,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthStateFlowableUseCase get() {
    return provideAuthStateFlowableUseCase(module, authManagerProvider.get());
  }

  public static EditProfileServices_ProvideAuthStateFlowableUseCaseFactory create(
      EditProfileServices module, Provider<AuthManager> authManagerProvider) {
    return new EditProfileServices_ProvideAuthStateFlowableUseCaseFactory(module, authManagerProvider);
  }

  public static AuthStateFlowableUseCase provideAuthStateFlowableUseCase(
      EditProfileServices instance, AuthManager authManager) {
    // Throws NullPointerException if the module returns null. Callers that already hold a module
    // and an AuthManager can use this method and skip the provider lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStateFlowableUseCase(authManager));
  }
}
