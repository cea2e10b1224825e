/*
 * Supplies a VideoShareHelper by calling ShareServiceProvider.createShareService on every get. Its
 * Factory type fits the recordingProvider input of ProvideDashboardStateFactory.
 */
package com.dradario.karaoke.dashboard.di2;

import com.dradario.karaoke.services.VideoShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRecordingServiceFactory
    implements Factory<VideoShareHelper> {
  private final ShareServiceProvider module;

  public ProvideRecordingServiceFactory(ShareServiceProvider module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VideoShareHelper get() {
    // Each get calls the module again; a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.createShareService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoShareHelper> create(ShareServiceProvider module) {
    return new ProvideRecordingServiceFactory(module);
  }
}
