/*
 * Supplies an AudioRecordingService by calling PerformanceModule.provideAudioRecordingService with
 * the Context that contextProvider returns. Construction only records the module and the provider.
 * Every get() repeats the Context lookup and the module call, so whether callers share one service
 * depends on the module.
 */
package com.dradario.karaoke.performance.di;

import android.content.Context;

import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingServiceFactory implements Factory<AudioRecordingService> {
    // Always true, so the constructor's null checks are skipped.
    private static final boolean assertionsOff;
    private final PerformanceModule module;
    private final Provider<Context> contextProvider;

    public RecordingServiceFactory(PerformanceModule module, Provider<Context> contextProvider) {
        // The flag is fixed to true, so these checks are skipped and nulls surface as
        // NullPointerException only when get() runs.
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
    public AudioRecordingService get() {
        // If the module returns null, checkNotNull throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideAudioRecordingService(this.contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AudioRecordingService> create(PerformanceModule module, Provider<Context> contextProvider) {
        return new RecordingServiceFactory(module, contextProvider);
    }
}
