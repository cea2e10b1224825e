/*
 * Provides WaitCompleteGdprUseCase, which has no dependencies, by calling its no-argument
 * constructor on each get() or newInstance() call.
 */
package com.dradario.karaoke.dashboard.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WaitCompleteGdprUseCase_Factory implements Factory<WaitCompleteGdprUseCase> {
  @Override
  public WaitCompleteGdprUseCase get() {
    return newInstance();
  }

  public static WaitCompleteGdprUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WaitCompleteGdprUseCase newInstance() {
    return new WaitCompleteGdprUseCase();
  }

  /**
   * JVM class initialization builds this shared factory once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final WaitCompleteGdprUseCase_Factory INSTANCE =
        new WaitCompleteGdprUseCase_Factory();
  }
}
