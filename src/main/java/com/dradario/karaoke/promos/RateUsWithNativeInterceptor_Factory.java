/*
 * Produces RateUsWithNativeInterceptor for Dagger from an IAnalyst and a ContactSupportUseCase.
 * get() asks both providers for a value on each call and passes them, analyst first, to
 * newInstance(). Unlike RateUsInterceptor_Factory, it needs no ConfigHelper.
 */
package com.dradario.karaoke.promos;

import com.dradario.analytics.IAnalyst;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RateUsWithNativeInterceptor_Factory implements Factory<RateUsWithNativeInterceptor> {
  private final Provider<IAnalyst> analystProvider;

  private final Provider<ContactSupportUseCase> contactSupportUseCaseProvider;

  public RateUsWithNativeInterceptor_Factory(Provider<IAnalyst> analystProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider) {
    this.analystProvider = analystProvider;
    this.contactSupportUseCaseProvider = contactSupportUseCaseProvider;
  }

  @Override
  public RateUsWithNativeInterceptor get() {
    // Lookups happen fresh on each call, so successive interceptors share a dependency only if its
    // provider returns the same object.
    return newInstance(analystProvider.get(), contactSupportUseCaseProvider.get());
  }

  public static RateUsWithNativeInterceptor_Factory create(Provider<IAnalyst> analystProvider,
      Provider<ContactSupportUseCase> contactSupportUseCaseProvider) {
    return new RateUsWithNativeInterceptor_Factory(analystProvider, contactSupportUseCaseProvider);
  }

  /**
   * Calls the constructor directly, with no provider involved.
   */
  public static RateUsWithNativeInterceptor newInstance(IAnalyst analyst,
      ContactSupportUseCase contactSupportUseCase) {
    return new RateUsWithNativeInterceptor(analyst, contactSupportUseCase);
  }
}
