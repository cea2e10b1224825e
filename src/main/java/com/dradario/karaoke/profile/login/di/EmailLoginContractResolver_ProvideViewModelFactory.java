/*
 * Supplies the EmailLoginContract.ViewModel by passing an Android Context, a SignInUseCase and a
 * BillingService to the EmailLoginContractResolver module's provideViewModel. The providers are
 * stored unresolved. get() resolves them in that order, and the static provideViewModel calls the
 * module and null-checks the result.
 */
package com.dradario.karaoke.profile.login.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.login.EmailLoginContract;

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
public final class EmailLoginContractResolver_ProvideViewModelFactory implements Factory<EmailLoginContract.ViewModel> {
  private final EmailLoginContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  public EmailLoginContractResolver_ProvideViewModelFactory(EmailLoginContractResolver module,
      Provider<Context> contextProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
  }

  // Each call asks the module again, so whether two callers receive the same view model depends on
  // the module method or a scope around this factory. If any provider throws, the module is not
  // called.
  @Override
  public EmailLoginContract.ViewModel get() {
    return provideViewModel(module, contextProvider.get(), signInUseCaseProvider.get(), billingServiceProvider.get());
  }

  public static EmailLoginContractResolver_ProvideViewModelFactory create(
      EmailLoginContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider) {
    return new EmailLoginContractResolver_ProvideViewModelFactory(module, contextProvider, signInUseCaseProvider, billingServiceProvider);
  }

  // Static so the view model can be built from dependencies already resolved. If the module
  // returns null, checkNotNullFromProvides throws a NullPointerException, so the failure surfaces
  // at the point where the view model is requested.
  public static EmailLoginContract.ViewModel provideViewModel(EmailLoginContractResolver instance,
      Context context, SignInUseCase signInUseCase, BillingService billingService) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, signInUseCase, billingService));
  }
}
