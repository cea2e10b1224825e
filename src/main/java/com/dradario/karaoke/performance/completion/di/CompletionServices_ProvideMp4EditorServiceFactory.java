/*
 * Produces an Mp4EditService from the application Context through
 * CompletionServices.provideMp4EditorService. That service type is one of the inputs
 * CompletionContractResolver_ProvidesModelFactory needs for the completion Model. The Context is
 * fetched again on each get().
 */
package com.dradario.karaoke.performance.completion.di;

import android.content.Context;

import com.dradario.karaoke.services.mp4.Mp4EditService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionServices_ProvideMp4EditorServiceFactory implements Factory<Mp4EditService> {
  // Module instance kept for the factory's lifetime and used for every get().
  private final CompletionServices module;

  private final Provider<Context> applicationContextProvider;

  public CompletionServices_ProvideMp4EditorServiceFactory(CompletionServices module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Mp4EditService get() {
    return provideMp4EditorService(module, applicationContextProvider.get());
  }

  public static CompletionServices_ProvideMp4EditorServiceFactory create(CompletionServices module,
      Provider<Context> applicationContextProvider) {
    return new CompletionServices_ProvideMp4EditorServiceFactory(module, applicationContextProvider);
  }

  public static Mp4EditService provideMp4EditorService(CompletionServices instance,
      Context applicationContext) {
    // Null from the module is rejected with NullPointerException, so no null editor leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideMp4EditorService(applicationContext));
  }
}
