/*
 * Builds the CompletionPreferencesService from a Context via
 * CompletionServices.providePreferencesService. That is the preferences type
 * CompletionContractResolver_ProvidesViewModelFactory passes to the ViewModel. Each get() fetches
 * the Context and asks the module again.
 */
package com.dradario.karaoke.performance.completion.di;

import android.content.Context;

import com.dradario.karaoke.performance.completion.services.CompletionPreferencesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompletionServices_ProvidePreferencesServiceFactory implements Factory<CompletionPreferencesService> {
  private final CompletionServices module;

  private final Provider<Context> contextProvider;

  public CompletionServices_ProvidePreferencesServiceFactory(CompletionServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CompletionPreferencesService get() {
    // The Context is resolved on every call, before the module is asked.
    return providePreferencesService(module, contextProvider.get());
  }

  public static CompletionServices_ProvidePreferencesServiceFactory create(
      CompletionServices module, Provider<Context> contextProvider) {
    return new CompletionServices_ProvidePreferencesServiceFactory(module, contextProvider);
  }

  public static CompletionPreferencesService providePreferencesService(CompletionServices instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so this path never yields a null
    // preferences service.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesService(context));
  }
}
