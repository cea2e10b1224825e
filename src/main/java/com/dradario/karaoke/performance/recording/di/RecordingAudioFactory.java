/*
 * Supplies the PauseMenuRouter by calling RecordingRouterModule.provideExitRouter on every get,
 * with no caching and no other inputs; this router type is the pause-menu dependency that
 * RecordingFactory takes.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingAudioFactory implements Factory<PauseMenuRouter> {
    private static final boolean $assertionsDisabled = true;
    private final RecordingRouterModule module;

    public RecordingAudioFactory(RecordingRouterModule module) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null from the module becomes a NullPointerException here instead of reaching the caller.
     */
    public PauseMenuRouter provideRecordingAudio() {
        return Preconditions.checkNotNull(this.module.provideExitRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PauseMenuRouter> create(RecordingRouterModule module) {
        return new RecordingAudioFactory(module);
    }

    @Override
    public PauseMenuRouter get() {
        return this.provideRecordingAudio();
    }
}
