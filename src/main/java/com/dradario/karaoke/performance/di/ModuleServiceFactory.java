/*
 * Supplies a BannerUnit by calling PerformanceModule.createBannerUnit, which takes no arguments,
 * so the module is the only stored dependency. Each get() calls the module again.
 */
package com.dradario.karaoke.performance.di;

import com.dradario.karaoke.performance.services.BannerUnit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleServiceFactory implements Factory<BannerUnit> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;

    public ModuleServiceFactory(PerformanceModule module) {
        // Skipped because assertionsOff is true; a null module is stored and fails with
        // NullPointerException on the first get().
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            return;
        }
        this.module = module;
    }

    static {
        assertionsOff = true;
    }

    @Override
    public BannerUnit get() {
        // A null BannerUnit makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.createBannerUnit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerUnit> create(PerformanceModule module) {
        return new ModuleServiceFactory(module);
    }
}
