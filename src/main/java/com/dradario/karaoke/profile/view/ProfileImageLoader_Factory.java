/*
 * Supplies ProfileImageLoader to Dagger: every get() or newInstance() call builds a new loader,
 * while create() returns the single factory kept in InstanceHolder.
 */
package com.dradario.karaoke.profile.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProfileImageLoader_Factory implements Factory<ProfileImageLoader> {
  @Override
  public ProfileImageLoader get() {
    return newInstance();
  }

  public static ProfileImageLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileImageLoader newInstance() {
    return new ProfileImageLoader();
  }

  /**
   * Initialized on first access, so the factory is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ProfileImageLoader_Factory INSTANCE = new ProfileImageLoader_Factory();
  }
}
