/*
 * Supplies the CompletionRouter by calling RecordingRouterModule.provideCompletionRouter on every
 * get, with no caching and no other inputs; RecordingFactory takes this router type as its
 * completion dependency.
 */
package com.dradario.karaoke.performance.recording.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingConfigFactory implements Factory<CompletionRouter> {
    private static final boolean $assertionsDisabled = true;
    private final RecordingRouterModule module;

    public RecordingConfigFactory(RecordingRouterModule module) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * A null return from the module is turned into a NullPointerException carrying the message.
     */
    public CompletionRouter provideRecordingConfig() {
        return Preconditions.checkNotNull(this.module.provideCompletionRouter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CompletionRouter> create(RecordingRouterModule module) {
        return new RecordingConfigFactory(module);
    }

    @Override
    public CompletionRouter get() {
        return this.provideRecordingConfig();
    }
}
