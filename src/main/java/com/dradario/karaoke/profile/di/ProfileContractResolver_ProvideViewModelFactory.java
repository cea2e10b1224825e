/*
 * Assembles the profile screen's ProfileContract.ViewModel from eleven dependencies by delegating
 * to the ProfileContractResolver module's provideViewModel. The dependencies are sign-in, billing,
 * an Android Context, auth state, unlocked level, total score, avatar, MySongsModel, share,
 * local-file check and config helper. The constructor or create stores one Provider per
 * dependency. get() resolves every Provider and passes the values, in the same order, to the
 * static provideViewModel, which throws NullPointerException if the module returns null. No
 * ViewModel is kept between calls.
 */
package com.dradario.karaoke.profile.di;

import android.content.Context;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.game.usecase.MaxUnlockedLevelUseCase;
import com.dradario.karaoke.game.usecase.TotalScoreUseCase;
import com.dradario.karaoke.profile.ProfileContract;
import com.dradario.karaoke.profile.authentification.domain.AuthStateFlowableUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetUserAvatarObservableUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignInUseCase;
import com.dradario.karaoke.profile.mysongs.MySongsModel;
import com.dradario.karaoke.uploading.service.ShareService;
import com.dradario.karaoke.usecase.CheckLocalFileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileContractResolver_ProvideViewModelFactory implements Factory<ProfileContract.ViewModel> {
  // Module instance whose provideViewModel does the actual construction; the same instance serves
  // every get() call.
  private final ProfileContractResolver module;

  private final Provider<SignInUseCase> signInUseCaseProvider;

  private final Provider<BillingService> billingServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider;

  private final Provider<MaxUnlockedLevelUseCase> maxUnlockedLevelUseCaseProvider;

  private final Provider<TotalScoreUseCase> totalScoreUseCaseProvider;

  private final Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider;

  // Supplies the MySongsModel type that ProfileContractResolver_ProvideModelFactory builds. Which
  // source is actually used depends on the Provider passed to the constructor or create.
  private final Provider<MySongsModel> modelProvider;

  private final Provider<ShareService> shareServiceProvider;

  private final Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  // Each parameter has a distinct type, so a mis-ordered argument list fails to compile rather
  // than silently sending a dependency to the wrong field.
  public ProfileContractResolver_ProvideViewModelFactory(ProfileContractResolver module,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider,
      Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider,
      Provider<MaxUnlockedLevelUseCase> maxUnlockedLevelUseCaseProvider,
      Provider<TotalScoreUseCase> totalScoreUseCaseProvider,
      Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider,
      Provider<MySongsModel> modelProvider, Provider<ShareService> shareServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.signInUseCaseProvider = signInUseCaseProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.contextProvider = contextProvider;
    this.authStateFlowableUseCaseProvider = authStateFlowableUseCaseProvider;
    this.maxUnlockedLevelUseCaseProvider = maxUnlockedLevelUseCaseProvider;
    this.totalScoreUseCaseProvider = totalScoreUseCaseProvider;
    this.getUserAvatarObservableUseCaseProvider = getUserAvatarObservableUseCaseProvider;
    this.modelProvider = modelProvider;
    this.shareServiceProvider = shareServiceProvider;
    this.checkLocalFileUseCaseProvider = checkLocalFileUseCaseProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ProfileContract.ViewModel get() {
    // All eleven Providers are resolved left to right before the module runs. If one throws, the
    // later Providers are not asked and provideViewModel is never reached. The Context and every
    // other dependency are fetched again on each call.
    return provideViewModel(module, signInUseCaseProvider.get(), billingServiceProvider.get(), contextProvider.get(), authStateFlowableUseCaseProvider.get(), maxUnlockedLevelUseCaseProvider.get(), totalScoreUseCaseProvider.get(), getUserAvatarObservableUseCaseProvider.get(), modelProvider.get(), shareServiceProvider.get(), checkLocalFileUseCaseProvider.get(), configHelperProvider.get());
  }

  // Same as the constructor. The Provider order given here is the order in which get() later
  // passes the resolved values to the module.
  public static ProfileContractResolver_ProvideViewModelFactory create(ProfileContractResolver module,
      Provider<SignInUseCase> signInUseCaseProvider,
      Provider<BillingService> billingServiceProvider, Provider<Context> contextProvider,
      Provider<AuthStateFlowableUseCase> authStateFlowableUseCaseProvider,
      Provider<MaxUnlockedLevelUseCase> maxUnlockedLevelUseCaseProvider,
      Provider<TotalScoreUseCase> totalScoreUseCaseProvider,
      Provider<GetUserAvatarObservableUseCase> getUserAvatarObservableUseCaseProvider,
      Provider<MySongsModel> modelProvider, Provider<ShareService> shareServiceProvider,
      Provider<CheckLocalFileUseCase> checkLocalFileUseCaseProvider,
      Provider<ConfigHelper> configHelperProvider) {
    return new ProfileContractResolver_ProvideViewModelFactory(module, signInUseCaseProvider, billingServiceProvider, contextProvider, authStateFlowableUseCaseProvider, maxUnlockedLevelUseCaseProvider, totalScoreUseCaseProvider, getUserAvatarObservableUseCaseProvider, modelProvider, shareServiceProvider, checkLocalFileUseCaseProvider, configHelperProvider);
  }

  // Lets a caller that already has all eleven instances build the ViewModel without Providers. The
  // module's result goes through checkNotNullFromProvides, so a caller never receives a null
  // ViewModel.
  public static ProfileContract.ViewModel provideViewModel(ProfileContractResolver instance,
      SignInUseCase signInUseCase, BillingService billingService, Context context,
      AuthStateFlowableUseCase authStateFlowableUseCase,
      MaxUnlockedLevelUseCase maxUnlockedLevelUseCase, TotalScoreUseCase totalScoreUseCase,
      GetUserAvatarObservableUseCase getUserAvatarObservableUseCase, MySongsModel model,
      ShareService shareService, CheckLocalFileUseCase checkLocalFileUseCase,
      ConfigHelper configHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel(signInUseCase, billingService, context, authStateFlowableUseCase, maxUnlockedLevelUseCase, totalScoreUseCase, getUserAvatarObservableUseCase, model, shareService, checkLocalFileUseCase, configHelper));
  }
}
