/*
 * Builds an UploadingPreferencesService for dependency injection from a Context that a provider
 * supplies. The provider is stored when the factory is made and is only asked in get(), which
 * passes its Context on to newInstance.
 */
package com.dradario.karaoke.uploading.service;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadingPreferencesService_Factory implements Factory<UploadingPreferencesService> {
  private final Provider<Context> contextProvider;

  public UploadingPreferencesService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadingPreferencesService get() {
    // The provider is asked again on each call and a new service is built each time, since nothing
    // is cached here.
    return newInstance(contextProvider.get());
  }

  public static UploadingPreferencesService_Factory create(Provider<Context> contextProvider) {
    return new UploadingPreferencesService_Factory(contextProvider);
  }

  public static UploadingPreferencesService newInstance(Context context) {
    return new UploadingPreferencesService(context);
  }
}
