/*
 * Builds the reset-password ViewModel from six dependencies by delegating to the
 * ResetPasswordContractResolver module. The module object is fixed at construction, while the six
 * dependencies arrive as providers. get() fetches a value from each provider in parameter order,
 * passes them to module.provideViewModel and rejects a null result. The static provideViewModel
 * makes the same call for callers that already hold the module and the values.
 */
package com.dradario.karaoke.profile.reset_password.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;
import com.dradario.karaoke.profile.authentification.domain.ResetPasswordUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.reset_password.ResetPasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ResetPasswordContractResolver_ProvideViewModelFactory
    implements Factory<ResetPasswordContract.ViewModel> {
  /**
   * Held directly rather than through a provider, so every get() call reaches this same module
   * object.
   */
  private final ResetPasswordContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Only keeps the references; no provider is asked for a value until get() runs.
   */
  public ResetPasswordContractResolver_ProvideViewModelFactory(
      ResetPasswordContractResolver module,
      Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.checkAccountExistsUseCaseProvider = checkAccountExistsUseCaseProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
  }

  @Override
  public ResetPasswordContract.ViewModel get() {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a consumer never receives a null ViewModel. This class caches nothing, so
    // each get() call runs provideViewModel again and resolves all six providers anew.
    return Preconditions.checkNotNullFromProvides(
        module.provideViewModel(
            contextProvider.get(),
            signInUseCaseProvider.get(),
            billingServiceProvider.get(),
            resetPasswordUseCaseProvider.get(),
            checkAccountExistsUseCaseProvider.get(),
            authAnalyticsProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static ResetPasswordContractResolver_ProvideViewModelFactory create(
      ResetPasswordContractResolver module,
      Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider,
      Provider<AuthAnalytics> authAnalyticsProvider) {
    return new ResetPasswordContractResolver_ProvideViewModelFactory(
        module,
        contextProvider,
        signInUseCaseProvider,
        billingServiceProvider,
        resetPasswordUseCaseProvider,
        checkAccountExistsUseCaseProvider,
        authAnalyticsProvider);
  }

  /**
   * Bypasses the providers entirely: the caller supplies the module and every dependency, and only
   * the null check is applied to the result.
   */
  public static ResetPasswordContract.ViewModel provideViewModel(
      ResetPasswordContractResolver instance,
      Context context,
      SignInUseCase signInUseCase,
      BillingService billing,
      ResetPasswordUseCase resetPasswordUseCase,
      CheckAccountExistsUseCase checkAccountExistsUseCase,
      AuthAnalytics authAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(
        context, signInUseCase, billing, resetPasswordUseCase, checkAccountExistsUseCase, authAnalytics));
  }
}
