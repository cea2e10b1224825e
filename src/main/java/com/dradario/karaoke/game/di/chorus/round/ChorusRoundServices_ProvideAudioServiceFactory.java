/*
 * Provides a NoteDetectService through the ChorusRoundServices module, which builds it from an
 * Android Context obtained from contextProvider on each get() call.
 */
package com.dradario.karaoke.game.di.chorus.round;

import android.content.Context;

import com.dradario.karaoke.services.audio.NoteDetectService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ChorusRoundServices_ProvideAudioServiceFactory implements Factory<NoteDetectService> {
  private final ChorusRoundServices module;

  private final Provider<Context> contextProvider;

  public ChorusRoundServices_ProvideAudioServiceFactory(ChorusRoundServices module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ChorusRoundServices_ProvideAudioServiceFactory create(ChorusRoundServices module,
      Provider<Context> contextProvider) {
    return new ChorusRoundServices_ProvideAudioServiceFactory(module, contextProvider);
  }

  public static NoteDetectService provideAudioService(ChorusRoundServices instance,
      Context context) {
    // The module receives the Context as is, and a null return from it becomes a
    // NullPointerException, so callers of this factory never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioService(context));
  }

  @Override
  public NoteDetectService get() {
    // The Context is looked up per call rather than held, so the factory keeps no reference to it
    // between calls.
    return provideAudioService(module, contextProvider.get());
  }
}
