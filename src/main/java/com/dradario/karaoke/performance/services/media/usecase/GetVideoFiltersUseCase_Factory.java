/*
 * Produces GetVideoFiltersUseCase objects for Dagger, building each one from the Context the
 * stored provider returns at the moment get is called. create and the constructor both just wrap
 * that provider, and nothing is cached between calls.
 */
package com.dradario.karaoke.performance.services.media.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVideoFiltersUseCase_Factory implements Factory<GetVideoFiltersUseCase> {
  private final Provider<Context> contextProvider;

  public GetVideoFiltersUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetVideoFiltersUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetVideoFiltersUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetVideoFiltersUseCase_Factory(contextProvider);
  }

  public static GetVideoFiltersUseCase newInstance(Context context) {
    return new GetVideoFiltersUseCase(context);
  }
}
