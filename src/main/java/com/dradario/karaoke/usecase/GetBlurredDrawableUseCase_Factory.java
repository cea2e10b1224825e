/*
 * Builds a GetBlurredDrawableUseCase for dependency injection from a Context provider. The
 * constructor and create only store the provider. get() resolves the Context and hands it to
 * newInstance, which callers can also use directly with a ready Context.
 */
package com.dradario.karaoke.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBlurredDrawableUseCase_Factory implements Factory<GetBlurredDrawableUseCase> {
  private final Provider<Context> contextProvider;

  public GetBlurredDrawableUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetBlurredDrawableUseCase get() {
    // Returns a fresh use case on every call, because this factory keeps no instance.
    return newInstance(contextProvider.get());
  }

  public static GetBlurredDrawableUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetBlurredDrawableUseCase_Factory(contextProvider);
  }

  public static GetBlurredDrawableUseCase newInstance(Context context) {
    return new GetBlurredDrawableUseCase(context);
  }
}
