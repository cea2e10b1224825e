/*
 * Supplies RestartService by passing a Context from its provider to
 * AppModule.provideRestartService. The Context comes from the graph's Context binding rather than
 * straight from the app object, and each get() resolves it again.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.karaoke.services.RestartService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideRestartServiceFactory implements Factory<RestartService> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideRestartServiceFactory(
            AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RestartService get() {
        return provideRestartService(module, contextProvider.get());
    }

    public static AppModule_ProvideRestartServiceFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvideRestartServiceFactory(module, contextProvider);
    }

    public static RestartService provideRestartService(AppModule instance, Context context) {
        // Throws NullPointerException when the module returns null, so dependents never receive a
        // null RestartService.
        return Preconditions.checkNotNullFromProvides(instance.provideRestartService(context));
    }
}
