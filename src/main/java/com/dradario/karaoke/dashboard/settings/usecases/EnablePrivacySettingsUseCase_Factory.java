/*
 * Supplies EnablePrivacySettingsUseCase objects to Dagger when they need no dependencies. create()
 * hands out one shared factory, and each get() call builds a fresh use case through newInstance().
 */
package com.dradario.karaoke.dashboard.settings.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnablePrivacySettingsUseCase_Factory implements Factory<EnablePrivacySettingsUseCase> {
    public static EnablePrivacySettingsUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EnablePrivacySettingsUseCase newInstance() {
        return new EnablePrivacySettingsUseCase();
    }

    @Override
    public EnablePrivacySettingsUseCase get() {
        return newInstance();
    }

    /**
     * The JVM initializes this holder class only when create() first reads INSTANCE, so at most
     * one factory is ever built.
     */
    private static final class InstanceHolder {
        private static final EnablePrivacySettingsUseCase_Factory INSTANCE = new EnablePrivacySettingsUseCase_Factory();
    }
}
