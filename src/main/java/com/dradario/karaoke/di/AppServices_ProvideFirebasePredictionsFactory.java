/*
 * Creates a FirebasePredictionManager from the KaraokeApp instance via the AppServices module. The
 * application provider is resolved on each get() call, and a null manager from the module becomes
 * a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.firebaseprediction.FirebasePredictionManager;
import com.dradario.karaoke.KaraokeApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppServices_ProvideFirebasePredictionsFactory implements Factory<FirebasePredictionManager> {
  private final AppServices module;

  // Stored unresolved, so the application is only requested when get() runs.
  private final Provider<KaraokeApp> appProvider;

  public AppServices_ProvideFirebasePredictionsFactory(AppServices module,
      Provider<KaraokeApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebasePredictionManager get() {
    // Asks for the application first; if that throws, the module is not called. This class keeps
    // no reference to a built manager.
    return provideFirebasePredictions(module, appProvider.get());
  }

  public static AppServices_ProvideFirebasePredictionsFactory create(AppServices module,
      Provider<KaraokeApp> appProvider) {
    return new AppServices_ProvideFirebasePredictionsFactory(module, appProvider);
  }

  // Lets callers supply the application directly and skip the provider, with the same non-null
  // check.
  public static FirebasePredictionManager provideFirebasePredictions(AppServices instance,
      KaraokeApp app) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePredictions(app));
  }
}
