/*
 * Supplies the CameraSetupRouter by calling CameraSetupCoordinatorModule.provideRoutingService,
 * which takes no arguments. get() and the static provideRoutingService both end in that single
 * module call.
 */
package com.dradario.karaoke.performance.camera_setup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CameraSetupCoordinatorModule_ProvideRoutingServiceFactory implements Factory<CameraSetupRouter> {
  private final CameraSetupCoordinatorModule module;

  public CameraSetupCoordinatorModule_ProvideRoutingServiceFactory(CameraSetupCoordinatorModule module) {
    this.module = module;
  }

  @Override
  public CameraSetupRouter get() {
    return provideRoutingService(module);
  }

  public static CameraSetupCoordinatorModule_ProvideRoutingServiceFactory create(CameraSetupCoordinatorModule module) {
    return new CameraSetupCoordinatorModule_ProvideRoutingServiceFactory(module);
  }

  public static CameraSetupRouter provideRoutingService(CameraSetupCoordinatorModule instance) {
    // Throws a NullPointerException if the module returns null, so the router that get() hands out
    // is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingService());
  }
}
