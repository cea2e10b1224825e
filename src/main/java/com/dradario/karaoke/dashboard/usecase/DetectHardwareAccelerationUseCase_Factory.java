/*
 * Provides DetectHardwareAccelerationUseCase, which takes no dependencies, so get() and
 * newInstance() just call its no-argument constructor and return a fresh object each time.
 */
package com.dradario.karaoke.dashboard.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DetectHardwareAccelerationUseCase_Factory
    implements Factory<DetectHardwareAccelerationUseCase> {
  @Override
  public DetectHardwareAccelerationUseCase get() {
    return newInstance();
  }

  public static DetectHardwareAccelerationUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetectHardwareAccelerationUseCase newInstance() {
    return new DetectHardwareAccelerationUseCase();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily and, by JVM class initialization rules, only once.
   */
  private static final class InstanceHolder {
    private static final DetectHardwareAccelerationUseCase_Factory INSTANCE =
        new DetectHardwareAccelerationUseCase_Factory();
  }
}
