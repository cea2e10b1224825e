/*
 * Supplies the ISpeechRecognitionService by calling the SearchServices module with no arguments
 * and rejecting a null result; get() and the static provideSpeechRecognitionService differ only in
 * where the module comes from.
 */
package com.dradario.karaoke.dashboard.search.di;

import com.dradario.karaoke.dashboard.search.services.ISpeechRecognitionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SearchServices_ProvideSpeechRecognitionServiceFactory implements Factory<ISpeechRecognitionService> {
  private final SearchServices module;

  public SearchServices_ProvideSpeechRecognitionServiceFactory(SearchServices module) {
    this.module = module;
  }

  public static ISpeechRecognitionService provideSpeechRecognitionService(SearchServices module) {
    return Preconditions.checkNotNullFromProvides(module.provideSpeechRecognitionService());
  }

  @Override
  public ISpeechRecognitionService get() {
    // No providers are involved, so each call simply invokes the module method again.
    return provideSpeechRecognitionService(module);
  }

  public static SearchServices_ProvideSpeechRecognitionServiceFactory create(SearchServices module) {
    return new SearchServices_ProvideSpeechRecognitionServiceFactory(module);
  }
}
