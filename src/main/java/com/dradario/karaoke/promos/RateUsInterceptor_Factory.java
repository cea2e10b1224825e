/*
 * Produces RateUsInterceptor for Dagger by combining a ConfigHelper, an IAnalyst and a
 * ContactSupportUseCase. The three providers are captured at construction. get() resolves each one
 * once, in that order, and passes the results to newInstance(), which calls the interceptor's
 * constructor directly.
 */
package com.dradario.karaoke.promos;

import com.dradario.analytics.IAnalyst;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RateUsInterceptor_Factory implements Factory<RateUsInterceptor> {
  /**
   * This ConfigHelper dependency is what sets it apart from RateUsWithNativeInterceptor_Factory,
   * which takes only the analyst and the support use case.
   */
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<IAnalyst> analystProvider;

  private final Provider<ContactSupportUseCase> contactSupportUseCaseProvider;

  public RateUsInterceptor_Factory(Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider) {
    this.configHelperProvider = configHelperProvider;
    this.analystProvider = analystProvider;
    this.contactSupportUseCaseProvider = contactSupportUseCaseProvider;
  }

  @Override
  public RateUsInterceptor get() {
    return newInstance(configHelperProvider.get(), analystProvider.get(), contactSupportUseCaseProvider.get());
  }

  public static RateUsInterceptor_Factory create(Provider<ConfigHelper> configHelperProvider,
      Provider<IAnalyst> analystProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new RateUsInterceptor_Factory(configHelperProvider, analystProvider, contactSupportUseCaseProvider);
  }

  /**
   * Usable without Dagger when all three dependencies are already in hand; the argument order
   * matches the constructor.
   */
  public static RateUsInterceptor newInstance(ConfigHelper configHelper,
      IAnalyst analyst,
      ContactSupportUseCase contactSupportUseCase) {
    return new RateUsInterceptor(configHelper, analyst, contactSupportUseCase);
  }
}
