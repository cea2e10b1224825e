/*
 * Supplies AvatarRepository objects through Dagger's Factory interface; every get call builds a
 * new repository with its no-argument constructor, so no dependencies are involved.
 */
package com.dradario.karaoke.profile.avatar.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarRepository_Factory implements Factory<AvatarRepository> {
  @Override
  public AvatarRepository get() {
    return newInstance();
  }

  public static AvatarRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarRepository newInstance() {
    return new AvatarRepository();
  }

  // Holds the one shared factory, created when create first touches this class, under the JVM's
  // class-initialization locking.
  private static final class InstanceHolder {
    private static final AvatarRepository_Factory INSTANCE = new AvatarRepository_Factory();
  }
}
