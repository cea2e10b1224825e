/*
 * Creates an EditProfileContract.ViewModel by passing nine dependencies to
 * EditProfileContractResolver.provideViewModel: an Android Context, AuthAnalytics, a sign-in use
 * case, billing, a login-type use case, an auth-state use case, and use cases for the user name,
 * avatar update and avatar read. The module and the nine providers are captured at construction.
 * get() resolves every provider in parameter order and then calls the static provideViewModel,
 * which forwards the values unchanged. Nothing is cached, so each get() yields whatever a fresh
 * module call returns.
 */
package com.dradario.karaoke.profile.editprofile.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.analyst.AuthAnalytics;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.UpdateUserNameUseCase;
import com.dradario.karaoke.profile.editprofile.EditProfileContract;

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
public final class EditProfileContractResolver_ProvideViewModelFactory implements Factory<EditProfileContract.ViewModel> {
  // The module that does the actual view-model construction; this factory only gathers the
  // arguments for it.
  private final EditProfileContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

  private final Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider;

  private final Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider;

  private final Provider<UpdateUserAvatarUseCase> updateUserAvatarUseCaseProvider;

  // Last of the nine providers. Adding a dependency means extending the fields, constructor,
  // create, get and provideViewModel together, keeping one parameter order across all of them.
  private final Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

  public EditProfileContractResolver_ProvideViewModelFactory(EditProfileContractResolver module,
      Provider<Context> contextProvider, Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider,
      Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<UpdateUserAvatarUseCase> updateUserAvatarUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.getLoginTypeUseCaseProvider = getLoginTypeUseCaseProvider;
    this.authStateFlowableUseCaseProvider = authStateFlowableUseCaseProvider;
    this.updateUserNameUseCaseProvider = updateUserNameUseCaseProvider;
    this.updateUserAvatarUseCaseProvider = updateUserAvatarUseCaseProvider;
    this.getUserAvatarUseCaseProvider = getUserAvatarUseCaseProvider;
  }

  @Override
  public EditProfileContract.ViewModel get() {
    // Java evaluates the arguments left to right, so providers are asked from contextProvider
    // through getUserAvatarUseCaseProvider. One that throws stops the rest from being asked, and
    // no view model is built.
    return provideViewModel(module, contextProvider.get(), authAnalyticsProvider.get(), signInUseCaseProvider.get(), billingServiceProvider.get(), getLoginTypeUseCaseProvider.get(), authStateFlowableUseCaseProvider.get(), updateUserNameUseCaseProvider.get(), updateUserAvatarUseCaseProvider.get(), getUserAvatarUseCaseProvider.get());
  }

  public static EditProfileContractResolver_ProvideViewModelFactory create(
      EditProfileContractResolver module, Provider<Context> contextProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider,
      Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider,
      Provider<UpdateUserNameUseCase> updateUserNameUseCaseProvider,
      Provider<UpdateUserAvatarUseCase> updateUserAvatarUseCaseProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    // Behaves exactly like the constructor; it lets wiring code build the factory with a static
    // call.
    return new EditProfileContractResolver_ProvideViewModelFactory(module, contextProvider, authAnalyticsProvider, signInUseCaseProvider, billingServiceProvider, getLoginTypeUseCaseProvider, authStateFlowableUseCaseProvider, updateUserNameUseCaseProvider, updateUserAvatarUseCaseProvider, getUserAvatarUseCaseProvider);
  }

  public static EditProfileContract.ViewModel provideViewModel(
      EditProfileContractResolver instance, Context context, AuthAnalytics authAnalytics,
      SignInUseCase signInUseCase, BillingService billingService,
      GetLoginTypeUseCase getLoginTypeUseCase,
      AuthStateFlowableUseCase authStateFlowableUseCase,
      UpdateUserNameUseCase updateUserNameUseCase,
      UpdateUserAvatarUseCase updateUserAvatarUseCase,
      GetUserAvatarUseCase getUserAvatarUseCase) {
    // All nine values reach the module in the same order as its method's parameters. A null view
    // model raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, authAnalytics, signInUseCase, billingService, getLoginTypeUseCase, authStateFlowableUseCase, updateUserNameUseCase, updateUserAvatarUseCase, getUserAvatarUseCase));
  }
}
