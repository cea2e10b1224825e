/*
 * Builds a ShowNoWifiDialogUseCase from three upload and network services via the
 * DashboardServices module. The factory stores Providers rather than instances, so each get()
 * resolves the uploading database service, the uploading preferences service and the network
 * accessibility service in that order, then passes them to provideShowNoWifiDialogUseCase. The
 * module's result is checked for null before it is handed out.
 */
package com.dradario.karaoke.dashboard.di;

import com.dradario.karaoke.services.NetworkAccessibilityService;
import com.dradario.karaoke.uploading.service.UploadingDbService;
import com.dradario.karaoke.uploading.service.UploadingPreferencesService;
import com.dradario.karaoke.uploading.usecase.ShowNoWifiDialogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardServices_ProvideShowNoWifiDialogUseCaseFactory implements Factory<ShowNoWifiDialogUseCase> {
  private final DashboardServices module;

  /**
   * Providers are held unresolved; constructing the factory triggers no lookups.
   */
  private final Provider<UploadingDbService> uploadingDbServiceProvider;

  private final Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider;

  private final Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider;

  public DashboardServices_ProvideShowNoWifiDialogUseCaseFactory(
      DashboardServices module,
      Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    this.module = module;
    this.uploadingDbServiceProvider = uploadingDbServiceProvider;
    this.uploadingPreferencesServiceProvider = uploadingPreferencesServiceProvider;
    this.networkAccessibilityServiceProvider = networkAccessibilityServiceProvider;
  }

  @Override
  public ShowNoWifiDialogUseCase get() {
    // Argument order mirrors provideShowNoWifiDialogUseCase's parameters; since Java evaluates
    // arguments left to right, a failing Provider early in the list keeps the later ones from
    // being asked.
    return provideShowNoWifiDialogUseCase(
        module,
        uploadingDbServiceProvider.get(),
        uploadingPreferencesServiceProvider.get(),
        networkAccessibilityServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same four values in the same
   * order.
   */
  public static DashboardServices_ProvideShowNoWifiDialogUseCaseFactory create(
      DashboardServices module,
      Provider<UploadingDbService> uploadingDbServiceProvider,
      Provider<UploadingPreferencesService> uploadingPreferencesServiceProvider,
      Provider<NetworkAccessibilityService> networkAccessibilityServiceProvider) {
    return new DashboardServices_ProvideShowNoWifiDialogUseCaseFactory(
        module,
        uploadingDbServiceProvider,
        uploadingPreferencesServiceProvider,
        networkAccessibilityServiceProvider);
  }

  public static ShowNoWifiDialogUseCase provideShowNoWifiDialogUseCase(
      DashboardServices instance,
      UploadingDbService uploadingDbService,
      UploadingPreferencesService uploadingPreferencesService,
      NetworkAccessibilityService networkAccessibilityService) {
    // A null use case from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShowNoWifiDialogUseCase(
            uploadingDbService, uploadingPreferencesService, networkAccessibilityService));
  }
}
