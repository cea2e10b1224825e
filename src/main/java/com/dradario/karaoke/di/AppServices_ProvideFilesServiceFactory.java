/*
 * Creates a FilesService from a Context through the AppServices module. The Context is fetched
 * from its provider on each get() call, and a null return from the module becomes a
 * NullPointerException.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.FilesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideFilesServiceFactory implements Factory<FilesService> {
  private final AppServices module;

  private final Provider<Context> contextProvider;

  public AppServices_ProvideFilesServiceFactory(AppServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilesService get() {
    // Every call resolves the Context again and invokes the module anew; this class holds no
    // FilesService of its own.
    return provideFilesService(module, contextProvider.get());
  }

  public static AppServices_ProvideFilesServiceFactory create(AppServices module,
      Provider<Context> contextProvider) {
    return new AppServices_ProvideFilesServiceFactory(module, contextProvider);
  }

  // Static path that skips the provider; a null Context passes straight to the module unchecked.
  public static FilesService provideFilesService(AppServices instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesService(context));
  }
}
