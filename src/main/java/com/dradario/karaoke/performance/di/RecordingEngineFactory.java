/*
 * Supplies a DeepArVideoRecorder by passing the Context from contextProvider to
 * PerformanceModule.provideVideoRecordingService. The constructor or create only stores the module
 * and provider. Each get() looks up the Context and calls the module again, with no caching in
 * this class.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingEngineFactory implements Factory<DeepArVideoRecorder> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;

    public RecordingEngineFactory(PerformanceModule module, Provider<Context> contextProvider) {
        // Never entered while assertionsOff is true, so null arguments are kept and fail with
        // NullPointerException only inside get().
        if (!assertionsOff) {
            if (module == null) {
                throw new AssertionError();
            }
            this.module = module;
            if (contextProvider == null) {
                throw new AssertionError();
            }
            this.contextProvider = contextProvider;
            return;
        }
        this.module = module;
        this.contextProvider = contextProvider;
    }

    static {
        assertionsOff = true;
    }

    @Override
    public DeepArVideoRecorder get() {
        // A null recorder from the module makes checkNotNull throw NullPointerException with this
        // message rather than return null.
        return Preconditions.checkNotNull(this.module.provideVideoRecordingService(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeepArVideoRecorder> create(PerformanceModule module, Provider<Context> contextProvider) {
        return new RecordingEngineFactory(module, contextProvider);
    }
}
