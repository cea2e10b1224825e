/*
 * Supplies PerformanceContract.PerformanceModel by handing a ResourceLoader from a provider to
 * createModel on a PerformanceFactory. An instance can act as the model provider that
 * PerformancePresenterFactory takes as its first dependency.
 */
package com.dradario.karaoke.performance.camerasetup.di;

import com.dradario.karaoke.performance.camerasetup.PerformanceContract;
import com.dradario.karaoke.performance.services.ResourceLoader;

import javax.inject.Provider;

public final class RecordingSessionFactory implements dagger.internal.Factory<PerformanceContract.PerformanceModel> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final PerformanceFactory module;
    private final Provider<ResourceLoader> performanceSettingsProvider;

    static {
        assertionsOff = true;
    }

    public RecordingSessionFactory(PerformanceFactory module, Provider<ResourceLoader> performanceSettingsProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && performanceSettingsProvider == null) {
            throw new AssertionError();
        }
        this.performanceSettingsProvider = performanceSettingsProvider;
    }

    @Override
    public PerformanceContract.PerformanceModel get() {
        // The ResourceLoader is resolved on every call before createModel runs. A null model is
        // rejected with a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createModel(performanceSettingsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Passes the module and the loader provider straight to the constructor.
     */
    public static dagger.internal.Factory<PerformanceContract.PerformanceModel> create(PerformanceFactory module, Provider<ResourceLoader> performanceSettingsProvider) {
        return new RecordingSessionFactory(module, performanceSettingsProvider);
    }
}
