/*
 * Produces the change-password view model for Dagger. It forwards six dependencies to the module's
 * provideViewModel method: a Context, plus the sign-in, billing, password-update,
 * avatar-observable and auth-analytics services. The module instance is fixed at construction,
 * while each dependency comes from its own provider and is fetched anew on every get. The static
 * provideViewModel lets a caller that already holds the values skip the providers. Both paths
 * reject a null result.
 */
package com.dradario.karaoke.profile.changepassword.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserPasswordUseCase;
import com.dradario.karaoke.profile.changepassword.ChangePasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordContractResolver_ProvideViewModelFactory implements Factory<ChangePasswordContract.ViewModel> {
  // The module object whose instance method does the actual construction. It is captured once, so
  // every view model from this factory comes from the same module instance.
  private final ChangePasswordContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider;

  private final Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  public ChangePasswordContractResolver_ProvideViewModelFactory(
      ChangePasswordContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider,
      Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.updateUserPasswordUseCaseProvider = updateUserPasswordUseCaseProvider;
    this.getUserAvatarObservableUseCaseProvider = getUserAvatarObservableUseCaseProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  // Resolves all six providers, in parameter order, before calling the module. If any provider
  // throws, the module method is never reached.
  @Override
  public ChangePasswordContract.ViewModel get() {
    return provideViewModel(module, contextProvider.get(), signInUseCaseProvider.get(), billingServiceProvider.get(), updateUserPasswordUseCaseProvider.get(), getUserAvatarObservableUseCaseProvider.get(), authAnalyticsProvider.get());
  }

  // Pairs with the constructor: it builds a factory but asks no provider for a value and does not
  // call the module.
  public static ChangePasswordContractResolver_ProvideViewModelFactory create(
      ChangePasswordContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<UpdateUserPasswordUseCase> updateUserPasswordUseCaseProvider,
      Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new ChangePasswordContractResolver_ProvideViewModelFactory(module, contextProvider, signInUseCaseProvider, billingServiceProvider, updateUserPasswordUseCaseProvider, getUserAvatarObservableUseCaseProvider, authAnalyticsProvider);
  }

  public static ChangePasswordContract.ViewModel provideViewModel(
      ChangePasswordContractResolver instance, Context context, SignInUseCase signInUseCase,
      BillingService billingService, UpdateUserPasswordUseCase updateUserPasswordUseCase,
      GetUserAvatarObservableUseCase getUserAvatarObservableUseCase, AuthAnalytics authAnalytics) {
    // If the module method returns null, Dagger's check throws a NullPointerException instead of
    // handing null to whoever injects the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, signInUseCase, billingService, updateUserPasswordUseCase, getUserAvatarObservableUseCase, authAnalytics));
  }
}
