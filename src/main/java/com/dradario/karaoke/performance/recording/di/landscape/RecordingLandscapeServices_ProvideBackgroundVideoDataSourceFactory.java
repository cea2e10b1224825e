/*
 * Supplies a BackgroundVideoDataSource from the module's provideBackgroundVideoDataSource, which
 * takes no dependencies. get() forwards to the static method, which passes the module's result
 * through Preconditions.checkNotNullFromProvides, so a null surfaces as a NullPointerException at
 * injection time. Each get() calls the module anew; any reuse of the data source must come from
 * the module or from outside this class.
 */
package com.dradario.karaoke.performance.recording.di.landscape;

import com.dradario.karaoke.performance.recording.landscape.data.BackgroundVideoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory implements Factory<BackgroundVideoDataSource> {
  private final RecordingLandscapeServices module;

  public RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory(
      RecordingLandscapeServices module) {
    this.module = module;
  }

  @Override
  public BackgroundVideoDataSource get() {
    return provideBackgroundVideoDataSource(module);
  }

  public static RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory create(
      RecordingLandscapeServices module) {
    return new RecordingLandscapeServices_ProvideBackgroundVideoDataSourceFactory(module);
  }

  public static BackgroundVideoDataSource provideBackgroundVideoDataSource(
      RecordingLandscapeServices instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundVideoDataSource());
  }
}
