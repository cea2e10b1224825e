/*
 * Creates a FirebaseAnalyst from the KaraokeApp instance through the AppServices module. The
 * application is taken from its provider on each get(), and a null analyst from the module is
 * turned into a NullPointerException.
 */
package com.dradario.karaoke.di;

import com.dradario.analytics.firebase.FirebaseAnalyst;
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
public final class AppServices_ProvideFirebaseAnalystFactory implements Factory<FirebaseAnalyst> {
  private final AppServices module;

  // Typed as KaraokeApp, not a general Context, so the module receives the concrete application
  // class.
  private final Provider<KaraokeApp> applicationProvider;

  public AppServices_ProvideFirebaseAnalystFactory(AppServices module,
      Provider<KaraokeApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalyst get() {
    // The application is resolved before the module call; every call repeats both steps and
    // nothing is cached here.
    return provideFirebaseAnalyst(module, applicationProvider.get());
  }

  public static AppServices_ProvideFirebaseAnalystFactory create(AppServices module,
      Provider<KaraokeApp> applicationProvider) {
    return new AppServices_ProvideFirebaseAnalystFactory(module, applicationProvider);
  }

  // Static path for a caller that already holds the application; it applies the same non-null
  // check.
  public static FirebaseAnalyst provideFirebaseAnalyst(AppServices instance,
      KaraokeApp application) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalyst(application));
  }
}
