package com.dradario.karaoke.profile;

/**
 * The profile module's build constants (the build writes one class a module): the app's build type.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = com.dradario.karaoke.BuildConfig.BUILD_TYPE;
}
