/*
 * Hands out new GetIntroSongUseCase objects through a no-argument constructor, with create()
 * returning one shared factory.
 */
package com.dradario.karaoke.dashboard.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetIntroSongUseCase_Factory implements Factory<GetIntroSongUseCase> {
  @Override
  public GetIntroSongUseCase get() {
    return newInstance();
  }

  public static GetIntroSongUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetIntroSongUseCase newInstance() {
    return new GetIntroSongUseCase();
  }

  /**
   * INSTANCE is created on the first create() call and reused by every later one.
   */
  private static final class InstanceHolder {
    private static final GetIntroSongUseCase_Factory INSTANCE = new GetIntroSongUseCase_Factory();
  }
}
