/*
 * Supplies SpeechRecognition objects by delegating to ActivityModule.provideSpeechRecognition each
 * time get() runs. The module is fixed at construction, and create() is a static shortcut for the
 * constructor.
 */
package com.dradario.karaoke.dashboard.injection.providers;

import com.dradario.karaoke.dashboard.recognition.SpeechRecognition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class BindingProviderFactory implements Factory<SpeechRecognition> {
  private static final boolean $assertionsOff;

  private final ActivityModule module;

  public BindingProviderFactory(ActivityModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public SpeechRecognition get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideSpeechRecognition(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeechRecognition> create(ActivityModule module) {
    return new BindingProviderFactory(module);
  }

  static {
    $assertionsOff = true;
  }
}
