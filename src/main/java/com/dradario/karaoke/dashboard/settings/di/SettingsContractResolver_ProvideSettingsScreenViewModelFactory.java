/*
 * Assembles SettingsViewModel from seven collaborators: web-link opening, support contact,
 * uploading preferences, enabling and opening privacy settings, sign-out and login-type lookup.
 * The constructor only stores the providers. get() resolves each of them once per call and hands
 * the values to the module's provideSettingsScreenViewModel, which does the actual construction.
 * Two of the inputs, SignOutUseCase and UploadingPreferencesService, have the same types that
 * other factories in this package produce.
 */
package com.dradario.karaoke.dashboard.settings.di;

import com.dradario.karaoke.dashboard.settings.SettingsViewModel;
import com.dradario.karaoke.dashboard.settings.usecases.EnablePrivacySettingsUseCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenPrivacySettingsUseCase;
import com.dradario.karaoke.dashboard.settings.usecases.OpenWebLinkUserCase;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;
import com.dradario.karaoke.profile.authentification.domain.GetLoginTypeUseCase;
import com.dradario.karaoke.profile.authentification.domain.SignOutUseCase;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsContractResolver_ProvideSettingsScreenViewModelFactory implements Factory<SettingsViewModel> {
  // The module instance whose provideSettingsScreenViewModel builds the view model. The factory
  // only gathers arguments for it and checks the result.
  private final SettingsContractResolver module;

  // Each provider field holds one dependency of the view model. None of them is invoked until
  // get(), so a dependency that is expensive to build is not created when the factory itself is
  // created.
  private final Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider;

  private final Provider<ContactSupportUseCase> contactSupportUseCaseProvider;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  private final Provider<EnablePrivacySettingsUseCase> enablePrivacySettingsUseCaseProvider;

  private final Provider<OpenPrivacySettingsUseCase> openPrivacySettingsUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  private final Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider;

  // Stores the module and the seven providers without calling any of them. Argument order follows
  // the module method's parameter order, and get() relies on that order.
  public SettingsContractResolver_ProvideSettingsScreenViewModelFactory(
      SettingsContractResolver module,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<EnablePrivacySettingsUseCase> enablePrivacySettingsUseCaseProvider,
      Provider<OpenPrivacySettingsUseCase> openPrivacySettingsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider) {
    this.module = module;
    this.openWebLinkUserCaseProvider = openWebLinkUserCaseProvider;
    this.contactSupportUseCaseProvider = contactSupportUseCaseProvider;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
    this.enablePrivacySettingsUseCaseProvider = enablePrivacySettingsUseCaseProvider;
    this.openPrivacySettingsUseCaseProvider = openPrivacySettingsUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.getLoginTypeUseCaseProvider = getLoginTypeUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the seven providers left to right, once each per call, then delegates. Calling
    // get() twice therefore asks every provider twice, and whether that yields new or shared
    // instances depends on each binding's own scope.
    return provideSettingsScreenViewModel(module, openWebLinkUserCaseProvider.get(), contactSupportUseCaseProvider.get(), uploadingPreferencesServiceProvider.get(), enablePrivacySettingsUseCaseProvider.get(), openPrivacySettingsUseCaseProvider.get(), signOutUseCaseProvider.get(), getLoginTypeUseCaseProvider.get());
  }

  // Static entry point that takes the same eight references as the constructor and returns a new
  // factory holding them, so callers can build it without naming the constructor.
  public static SettingsContractResolver_ProvideSettingsScreenViewModelFactory create(
      SettingsContractResolver module,
      Provider<OpenWebLinkUserCase> openWebLinkUserCaseProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<EnablePrivacySettingsUseCase> enablePrivacySettingsUseCaseProvider,
      Provider<OpenPrivacySettingsUseCase> openPrivacySettingsUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider,
      Provider<GetLoginTypeUseCase> getLoginTypeUseCaseProvider) {
    return new SettingsContractResolver_ProvideSettingsScreenViewModelFactory(module, openWebLinkUserCaseProvider, contactSupportUseCaseProvider, uploadingPreferencesServiceProvider, enablePrivacySettingsUseCaseProvider, openPrivacySettingsUseCaseProvider, signOutUseCaseProvider, getLoginTypeUseCaseProvider);
  }

  public static SettingsViewModel provideSettingsScreenViewModel(SettingsContractResolver instance,
      OpenWebLinkUserCase openWebLinkUserCase, ContactSupportUseCase contactSupportUseCase,
      UploadingPreferencesService uploadingPreferencesService,
      EnablePrivacySettingsUseCase enablePrivacySettingsUseCase,
      OpenPrivacySettingsUseCase openPrivacySettingsUseCase, SignOutUseCase signOutUseCase,
      GetLoginTypeUseCase getLoginTypeUseCase) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so the settings screen always receives a non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsScreenViewModel(openWebLinkUserCase, contactSupportUseCase, uploadingPreferencesService, enablePrivacySettingsUseCase, openPrivacySettingsUseCase, signOutUseCase, getLoginTypeUseCase));
  }
}
