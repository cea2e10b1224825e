/*
 * Hands out one shared factory whose get() builds a new CheckLocalFileUseCase on every call, with
 * no dependencies needed.
 */
package com.dradario.karaoke.dashboard.factory;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ModelFactory implements Factory<CheckLocalFileUseCase> {
  private static final ModelFactory INSTANCE = new ModelFactory();

  @Override
  public CheckLocalFileUseCase get() {
    return new CheckLocalFileUseCase();
  }

  public static Factory<CheckLocalFileUseCase> factory() {
    return INSTANCE;
  }
}
