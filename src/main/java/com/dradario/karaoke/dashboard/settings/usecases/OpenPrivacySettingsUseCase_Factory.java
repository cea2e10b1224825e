/*
 * Supplies OpenPrivacySettingsUseCase objects that need no dependencies. create() returns one
 * lazily made shared factory, while get() and newInstance() construct a new use case on every
 * call.
 */
package com.dradario.karaoke.dashboard.settings.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OpenPrivacySettingsUseCase_Factory implements Factory<OpenPrivacySettingsUseCase> {
    public static OpenPrivacySettingsUseCase_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OpenPrivacySettingsUseCase newInstance() {
        return new OpenPrivacySettingsUseCase();
    }

    @Override
    public OpenPrivacySettingsUseCase get() {
        return newInstance();
    }

    /**
     * This class is initialized on the first access to INSTANCE, which happens only through
     * create().
     */
    private static final class InstanceHolder {
        private static final OpenPrivacySettingsUseCase_Factory INSTANCE = new OpenPrivacySettingsUseCase_Factory();
    }
}
