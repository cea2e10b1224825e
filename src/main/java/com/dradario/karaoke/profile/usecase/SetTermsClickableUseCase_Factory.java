/*
 * Supplies SetTermsClickableUseCase to Dagger: get() and newInstance() each build a new use case
 * with the no-argument constructor, while create() returns the one shared factory.
 */
package com.dradario.karaoke.profile.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SetTermsClickableUseCase_Factory
    implements Factory<SetTermsClickableUseCase> {
  @Override
  public SetTermsClickableUseCase get() {
    return newInstance();
  }

  public static SetTermsClickableUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetTermsClickableUseCase newInstance() {
    return new SetTermsClickableUseCase();
  }

  /**
   * The nested holder creates the shared factory lazily, on the first create() call, through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SetTermsClickableUseCase_Factory INSTANCE = new SetTermsClickableUseCase_Factory();
  }
}
