/*
 * Supplies RecordingContract.RecordingFunctionFactory by calling
 * RecordingModule.provideRecordingView, which takes no arguments. get delegates there on every
 * call, and nothing is stored between calls. RecordingMembersInjector writes this value into the
 * view's presenters field.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.karaoke.performance.recording.RecordingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordingModuleFactory implements Factory<RecordingContract.RecordingFunctionFactory> {
    private static final boolean $assertionsDisabled = true;
    private final RecordingModule module;

    public RecordingModuleFactory(RecordingModule module) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
        }
    }

    /**
     * Only the module's return value is checked; a null becomes a NullPointerException with the
     * message rather than a null result.
     */
    public RecordingContract.RecordingFunctionFactory provideRecordingSession() {
        return Preconditions.checkNotNull(this.module.provideRecordingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordingContract.RecordingFunctionFactory> create(RecordingModule module) {
        return new RecordingModuleFactory(module);
    }

    @Override
    public RecordingContract.RecordingFunctionFactory get() {
        return this.provideRecordingSession();
    }
}
