/*
 * Supplies ConfigHelper to the injection graph by calling AppModule.provideConfigHelper with the
 * KaraokeApp taken from its provider. Each get() resolves the app again and calls the module anew,
 * with no caching in this class.
 */
package com.dradario.karaoke.di;

import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.KaraokeApp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideConfigHelperFactory implements Factory<ConfigHelper> {
    private final AppModule module;

    private final Provider<KaraokeApp> appProvider;

    public AppModule_ProvideConfigHelperFactory(AppModule module,
            Provider<KaraokeApp> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public ConfigHelper get() {
        return provideConfigHelper(module, appProvider.get());
    }

    public static AppModule_ProvideConfigHelperFactory create(AppModule module,
            Provider<KaraokeApp> appProvider) {
        return new AppModule_ProvideConfigHelperFactory(module, appProvider);
    }

    public static ConfigHelper provideConfigHelper(AppModule instance, KaraokeApp app) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // ConfigHelper.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigHelper(app));
    }
}
