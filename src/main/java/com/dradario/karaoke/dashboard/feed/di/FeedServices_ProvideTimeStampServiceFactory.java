/*
 * Hands Dagger the ITimestampService built by FeedServices.provideTimeStampService, which takes no
 * dependencies, so the factory needs only the module reference.
 */
package com.dradario.karaoke.dashboard.feed.di;

import com.dradario.karaoke.services.ITimestampService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FeedServices_ProvideTimeStampServiceFactory implements Factory<ITimestampService> {
  private final FeedServices module;

  public FeedServices_ProvideTimeStampServiceFactory(FeedServices module) {
    this.module = module;
  }

  @Override
  public ITimestampService get() {
    return provideTimeStampService(module);
  }

  public static FeedServices_ProvideTimeStampServiceFactory create(FeedServices module) {
    return new FeedServices_ProvideTimeStampServiceFactory(module);
  }

  public static ITimestampService provideTimeStampService(FeedServices module) {
    // Each call asks the module again, and a null result throws a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(module.provideTimeStampService());
  }
}
