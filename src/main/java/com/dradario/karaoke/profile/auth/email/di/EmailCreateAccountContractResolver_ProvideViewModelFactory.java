/*
 * Supplies the email create-account view model by resolving four dependencies and handing them to
 * EmailCreateAccountResolver's provideViewModel. The get method fetches the Context,
 * SignInUseCase, BillingService and CheckAccountExistsUseCase from their providers on every call.
 * It passes them, together with the stored module, to the static provideViewModel. That static
 * method runs the module's method and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides.
 */
package com.dradario.karaoke.profile.auth.email.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.auth.email.EmailCreateAccountContract;
import com.dradario.karaoke.profile.authentification.domain.CheckAccountExistsUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EmailCreateAccountContractResolver_ProvideViewModelFactory implements Factory<EmailCreateAccountContract.ViewModel> {
  /**
   * The module object whose provideViewModel method actually builds the view model; this class
   * only gathers its arguments.
   */
  private final EmailCreateAccountContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider;

  public EmailCreateAccountContractResolver_ProvideViewModelFactory(
      EmailCreateAccountContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.checkAccountExistsUseCaseProvider = checkAccountExistsUseCaseProvider;
  }

  /**
   * Each call resolves all four providers afresh before it delegates, so nothing is cached between
   * calls.
   */
  @Override
  public EmailCreateAccountContract.ViewModel get() {
    return provideViewModel(module, contextProvider.get(), signInUseCaseProvider.get(), billingServiceProvider.get(), checkAccountExistsUseCaseProvider.get());
  }

  public static EmailCreateAccountContractResolver_ProvideViewModelFactory create(
      EmailCreateAccountContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<CheckAccountExistsUseCase> checkAccountExistsUseCaseProvider) {
    return new EmailCreateAccountContractResolver_ProvideViewModelFactory(module, contextProvider, signInUseCaseProvider, billingServiceProvider, checkAccountExistsUseCaseProvider);
  }

  /**
   * Static so that callers holding ready-made arguments can skip the providers. A null return from
   * the module fails here with a NullPointerException rather than being passed on.
   */
  public static EmailCreateAccountContract.ViewModel provideViewModel(
      EmailCreateAccountContractResolver instance, Context context, SignInUseCase signInUseCase,
      BillingService billingService, CheckAccountExistsUseCase checkAccountExistsUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, signInUseCase, billingService, checkAccountExistsUseCase));
  }
}
