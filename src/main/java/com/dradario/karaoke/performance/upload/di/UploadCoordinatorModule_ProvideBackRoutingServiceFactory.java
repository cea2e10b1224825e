/*
 * Exposes the UploadRouter from an UploadCoordinatorModule to Dagger. Each get calls the module's
 * provideBackRoutingService through the static helper of the same name, which rejects a null
 * return with a NullPointerException. The factory itself stores only the module.
 */
package com.dradario.karaoke.performance.upload.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UploadCoordinatorModule_ProvideBackRoutingServiceFactory implements Factory<UploadRouter> {
  private final UploadCoordinatorModule module;

  public UploadCoordinatorModule_ProvideBackRoutingServiceFactory(UploadCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public UploadRouter get() {
    return provideBackRoutingService(module);
  }

  public static UploadCoordinatorModule_ProvideBackRoutingServiceFactory create(
      UploadCoordinatorModule module) {
    return new UploadCoordinatorModule_ProvideBackRoutingServiceFactory(module);
  }

  public static UploadRouter provideBackRoutingService(UploadCoordinatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackRoutingService());
  }
}
