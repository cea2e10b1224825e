/*
 * Builds AuthAnalytics objects by pulling an IAnalyst from the stored provider and passing it to
 * the AuthAnalytics constructor through newInstance.
 */
package com.dradario.karaoke.profile.analyst;

import com.dradario.analytics.IAnalyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthAnalytics_Factory implements Factory<AuthAnalytics> {
  private final Provider<IAnalyst> analystProvider;

  public AuthAnalytics_Factory(Provider<IAnalyst> analystProvider) {
    this.analystProvider = analystProvider;
  }

  /**
   * Fetches the analyst again on every call, so two get calls build two AuthAnalytics objects.
   */
  @Override
  public AuthAnalytics get() {
    return newInstance(analystProvider.get());
  }

  public static AuthAnalytics_Factory create(Provider<IAnalyst> analystProvider) {
    return new AuthAnalytics_Factory(analystProvider);
  }

  /**
   * Builds the object directly from an analyst that is already in hand, with no provider involved.
   */
  public static AuthAnalytics newInstance(IAnalyst analyst) {
    return new AuthAnalytics(analyst);
  }
}
