/*
 * Supplies VideoBackgroundController.VideoProvider by calling
 * AppServices.provideBackgroundVideoRepository, which takes no dependencies, so the factory holds
 * only the module.
 */
package com.dradario.karaoke.di;

import com.dradario.segmentation.android.background.VideoBackgroundController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppServices_ProvideBackgroundVideoRepositoryFactory
  implements Factory<VideoBackgroundController.VideoProvider> {
  private final AppServices module;

  public AppServices_ProvideBackgroundVideoRepositoryFactory(AppServices module) {
    this.module = module;
  }

  @Override
  public VideoBackgroundController.VideoProvider get() {
    // Each call asks the module again; no instance is kept here.
    return provideBackgroundVideoRepository(module);
  }

  public static AppServices_ProvideBackgroundVideoRepositoryFactory create(AppServices module) {
    return new AppServices_ProvideBackgroundVideoRepositoryFactory(module);
  }

  public static VideoBackgroundController.VideoProvider provideBackgroundVideoRepository(
      AppServices instance) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideBackgroundVideoRepository());
  }
}
