/*
 * Supplies DynamicLinkHandler by calling AppModule.provideDynamicsLinkHandler with a Context and
 * an EventLogger, each fetched from its provider inside get(). The EventLogger is whatever the
 * graph binds for that type. The module result is checked for null before it is returned, and
 * nothing is stored between calls.
 */
package com.dradario.karaoke.di;

import android.content.Context;

import com.dradario.promo.dynamiclink.core.DynamicLinkHandler;
import com.dradario.promo.dynamiclink.core.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideDynamicsLinkHandlerFactory
        implements Factory<DynamicLinkHandler> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<EventLogger> loggerProvider;

    public AppModule_ProvideDynamicsLinkHandlerFactory(
            AppModule module, Provider<Context> contextProvider, Provider<EventLogger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public DynamicLinkHandler get() {
        // The context is resolved before the logger because arguments are evaluated left to right.
        return provideDynamicsLinkHandler(module, contextProvider.get(), loggerProvider.get());
    }

    public static AppModule_ProvideDynamicsLinkHandlerFactory create(
            AppModule module, Provider<Context> contextProvider, Provider<EventLogger> loggerProvider) {
        return new AppModule_ProvideDynamicsLinkHandlerFactory(module, contextProvider, loggerProvider);
    }

    public static DynamicLinkHandler provideDynamicsLinkHandler(
            AppModule instance, Context context, EventLogger eventLogger) {
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideDynamicsLinkHandler(context, eventLogger));
    }
}
