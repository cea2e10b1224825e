/*
 * Supplies ContactSupportUseCase by passing an ObtainUserIdUseCase and a BillingService, both
 * fetched from providers, to AppModule.provideContactSupportUseCase. The providers are only called
 * inside get(), once each per call, and the module result is checked for null before it is
 * returned. Because BillingService is itself taken from a provider, whatever rules govern its
 * creation in the graph also apply each time this factory runs.
 */
package com.dradario.karaoke.di;

import com.dradario.karaoke.billing.BillingService;
import com.dradario.karaoke.dashboard.settings.usecases.ObtainUserIdUseCase;
import com.dradario.karaoke.dashboard.usecase.ContactSupportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideContactSupportUseCaseFactory
        implements Factory<ContactSupportUseCase> {
    private final AppModule module;

    private final Provider<ObtainUserIdUseCase> obtainUserIdUseCaseProvider;

    private final Provider<BillingService> billingServiceProvider;

    public AppModule_ProvideContactSupportUseCaseFactory(
            AppModule module,
            Provider<ObtainUserIdUseCase> obtainUserIdUseCaseProvider,
            Provider<BillingService> billingServiceProvider) {
        this.module = module;
        this.obtainUserIdUseCaseProvider = obtainUserIdUseCaseProvider;
        this.billingServiceProvider = billingServiceProvider;
    }

    @Override
    public ContactSupportUseCase get() {
        // The user-id use case is resolved before the billing service, since Java evaluates
        // arguments left to right.
        return provideContactSupportUseCase(
                module, obtainUserIdUseCaseProvider.get(), billingServiceProvider.get());
    }

    public static AppModule_ProvideContactSupportUseCaseFactory create(
            AppModule module,
            Provider<ObtainUserIdUseCase> obtainUserIdUseCaseProvider,
            Provider<BillingService> billingServiceProvider) {
        return new AppModule_ProvideContactSupportUseCaseFactory(
                module, obtainUserIdUseCaseProvider, billingServiceProvider);
    }

    public static ContactSupportUseCase provideContactSupportUseCase(
            AppModule instance,
            ObtainUserIdUseCase obtainUserIdUseCase,
            BillingService billingService) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideContactSupportUseCase(obtainUserIdUseCase, billingService));
    }
}
