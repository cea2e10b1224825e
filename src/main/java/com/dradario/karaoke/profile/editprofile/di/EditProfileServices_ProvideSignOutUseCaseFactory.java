/*
 * Supplies a SignOutUseCase by passing a String-keyed map of LoginProvider values, an AuthManager,
 * AuthAnalytics, a SaveLoginTypeUseCase and AuthPreferences to
 * EditProfileServices.provideSignOutUseCase. Its inputs match the sign-in factory's, except that
 * AuthPreferences takes the place of UserRepository. Every get() resolves the five providers in
 * parameter order and calls the static provideSignOutUseCase, which throws NullPointerException on
 * a null module result.
 */
package com.dradario.karaoke.profile.editprofile.di;

import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.AuthManager;
import com.dradario.karaoke.profile.authentification.LoginProvider;
import com.dradario.karaoke.profile.authentification.domain.SaveLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase;
import com.dradario.karaoke.profile.data.preferences.AuthPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditProfileServices_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final EditProfileServices module;

  // Supplies the whole provider map at once; this factory neither inspects nor filters its keys.
  private final Provider<Map<String, LoginProvider>> providersProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider;

  // The one dependency not shared with the sign-in factory, which uses a UserRepository in this
  // position.
  private final Provider<AuthPreferences> authPreferencesProvider;

  public EditProfileServices_ProvideSignOutUseCaseFactory(EditProfileServices module,
      Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    this.module = module;
    this.providersProvider = providersProvider;
    this.authManagerProvider = authManagerProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.saveLoginTypeUseCaseProvider = saveLoginTypeUseCaseProvider;
    this.authPreferencesProvider = authPreferencesProvider;
  }

  @Override
  public SignOutUseCase get() {
    // All five providers are asked again before each module call. If any of them throws, the
    // module is not reached and no use case is produced.
    return provideSignOutUseCase(module, providersProvider.get(), authManagerProvider.get(), authAnalyticsProvider.get(), saveLoginTypeUseCaseProvider.get(), authPreferencesProvider.get());
  }

  public static EditProfileServices_ProvideSignOutUseCaseFactory create(
      EditProfileServices module, Provider<Map<String, LoginProvider>> providersProvider,
      Provider<AuthManager> authManagerProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SaveLoginTypeUseCase> saveLoginTypeUseCaseProvider,
      Provider<AuthPreferences> authPreferencesProvider) {
    // Identical to the constructor; arguments are passed by position, so they must follow the
    // constructor's parameter order.
    return new EditProfileServices_ProvideSignOutUseCaseFactory(module, providersProvider, authManagerProvider, authAnalyticsProvider, saveLoginTypeUseCaseProvider, authPreferencesProvider);
  }

  public static SignOutUseCase provideSignOutUseCase(EditProfileServices instance,
      Map<String, LoginProvider> providers, AuthManager authManager, AuthAnalytics authAnalytics,
      SaveLoginTypeUseCase saveLoginTypeUseCase, AuthPreferences authPreferences) {
    // The map and the other four values reach the module unchanged and in the order of its
    // parameters.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(providers, authManager, authAnalytics, saveLoginTypeUseCase, authPreferences));
  }
}
