/*
 * Produces VoiceGameRouter objects, which need no dependencies, so get() simply constructs a new
 * router each time.
 */
package com.dradario.karaoke.game.voice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoiceGameRouter_Factory implements Factory<VoiceGameRouter> {
  @Override
  public VoiceGameRouter get() {
    return newInstance();
  }

  public static VoiceGameRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoiceGameRouter newInstance() {
    return new VoiceGameRouter();
  }

  // The JVM initializes this holder class once, on the first create() call, so every caller shares
  // one factory object.
  private static final class InstanceHolder {
    private static final VoiceGameRouter_Factory INSTANCE = new VoiceGameRouter_Factory();
  }
}
