/*
 * Fills the analyst field of an existing FaqActivity: injectMembers asks the held provider for an
 * IAnalyst and hands the result to the static injectAnalyst, which sets the field.
 */
package com.dradario.karaoke.support;

import com.dradario.analytics.IAnalyst;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
  private final Provider<IAnalyst> analystProvider;

  public FaqActivity_MembersInjector(Provider<IAnalyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  public static MembersInjector<FaqActivity> create(Provider<IAnalyst> analystProvider) {
    return new FaqActivity_MembersInjector(analystProvider);
  }

  @Override
  public void injectMembers(FaqActivity instance) {
    injectAnalyst(instance, analystProvider.get());
  }

  @InjectedFieldSignature("com.dradario.karaoke.support.FaqActivity.analyst")
  public static void injectAnalyst(FaqActivity instance, IAnalyst analyst) {
    // This writes the field directly, so analyst must stay visible within this package; making it
    // private would stop this line compiling.
    instance.analyst = analyst;
  }
}
