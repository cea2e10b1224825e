/*
 * Builds the avatar screen's UpdateAvatarContract.ViewModel for Dagger by delegating to the
 * UpdateAvatarContractResolver module. get() pulls a Context, SignInUseCase, BillingService,
 * AvatarRepository and GetUserAvatarUseCase from their providers, then the static provideViewModel
 * passes them in that order to the module's own provideViewModel method. The module's result is
 * checked for null before it is returned, so callers never receive a null view model.
 */
package com.dradario.karaoke.profile.avatar.di;

import android.content.Context;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.avatar.UpdateAvatarContract;
import com.dradario.karaoke.profile.avatar.domain.AvatarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAvatarContractResolver_ProvideViewModelFactory implements Factory<UpdateAvatarContract.ViewModel> {
  // Held as a plain instance rather than a provider because provideViewModel is an instance method
  // called on it.
  private final UpdateAvatarContractResolver module;

  private final Provider<Context> contextProvider;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider;

  public UpdateAvatarContractResolver_ProvideViewModelFactory(UpdateAvatarContractResolver module,
      Provider<Context> contextProvider, Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.getUserAvatarUseCaseProvider = getUserAvatarUseCaseProvider;
  }

  @Override
  public UpdateAvatarContract.ViewModel get() {
    // Each call asks all five providers and calls the module again; this factory caches nothing,
    // so repeated get() calls build separate view models unless the module returns the same one.
    return provideViewModel(module, contextProvider.get(), signInUseCaseProvider.get(), billingServiceProvider.get(), avatarRepositoryProvider.get(), getUserAvatarUseCaseProvider.get());
  }

  public static UpdateAvatarContractResolver_ProvideViewModelFactory create(
      UpdateAvatarContractResolver module, Provider<Context> contextProvider,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider,
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<GetUserAvatarUseCase> getUserAvatarUseCaseProvider) {
    return new UpdateAvatarContractResolver_ProvideViewModelFactory(module, contextProvider, signInUseCaseProvider, billingServiceProvider, avatarRepositoryProvider, getUserAvatarUseCaseProvider);
  }

  // Lets callers that already hold the dependencies build the view model without a factory
  // instance; the arguments must follow the module method's parameter order.
  public static UpdateAvatarContract.ViewModel provideViewModel(
      UpdateAvatarContractResolver instance, Context context, SignInUseCase signInUseCase,
      BillingService billingService, AvatarRepository avatarRepository,
      GetUserAvatarUseCase getUserAvatarUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null view model fails here rather than later inside the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(context, signInUseCase, billingService, avatarRepository, getUserAvatarUseCase));
  }
}
