/*
 * Supplies an UploadErrorSnackbarPresenter from ProfileServices.provideUploadErrorPresenter, which
 * takes no dependencies, and turns a null result from the module into a NullPointerException.
 */
package com.dradario.karaoke.profile.di;

import com.dradario.karaoke.uploading.presenters.UploadErrorSnackbarPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileServices_ProvideUploadErrorPresenterFactory implements Factory<UploadErrorSnackbarPresenter> {
  private final ProfileServices module;

  public ProfileServices_ProvideUploadErrorPresenterFactory(ProfileServices module) {
    this.module = module;
  }

  @Override
  public UploadErrorSnackbarPresenter get() {
    // The module is called anew for each get(), so repeated calls hand out distinct presenters
    // unless the module itself returns the same one.
    return provideUploadErrorPresenter(module);
  }

  public static ProfileServices_ProvideUploadErrorPresenterFactory create(ProfileServices module) {
    return new ProfileServices_ProvideUploadErrorPresenterFactory(module);
  }

  public static UploadErrorSnackbarPresenter provideUploadErrorPresenter(ProfileServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadErrorPresenter());
  }
}
