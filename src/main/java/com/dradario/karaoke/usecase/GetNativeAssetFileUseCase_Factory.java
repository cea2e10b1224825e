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
public final class GetNativeAssetFileUseCase_Factory implements Factory<GetNativeAssetFileUseCase> {
  private final Provider<Context> contextProvider;

  public GetNativeAssetFileUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetNativeAssetFileUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static GetNativeAssetFileUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetNativeAssetFileUseCase_Factory(contextProvider);
  }

  public static GetNativeAssetFileUseCase newInstance(Context context) {
    return new GetNativeAssetFileUseCase(context);
  }
}
