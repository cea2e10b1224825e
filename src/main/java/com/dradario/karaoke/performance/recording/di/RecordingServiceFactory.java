/*
 * Produces the RecordingContract.RecordingModel by passing a ResourceLoader from its provider to
 * RecordingModule.provideRecordingModel. Each get fetches a loader from the provider and repeats
 * the module call, with nothing cached here. The model it yields is one of the inputs that
 * RecordingFactory passes to providePresenter.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.karaoke.performance.recording.RecordingContract;
import com.dradario.karaoke.performance.services.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordingServiceFactory implements Factory<RecordingContract.RecordingModel> {
    /**
     * Constant true, so the constructor's null checks never throw.
     */
    private static final boolean $assertionsDisabled = true;
    private final RecordingModule module;
    private final Provider<ResourceLoader> servicesProvider;

    public RecordingServiceFactory(RecordingModule module, Provider<ResourceLoader> servicesProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsDisabled && servicesProvider == null) {
                throw new AssertionError();
            } else {
                this.servicesProvider = servicesProvider;
            }
        }
    }

    /**
     * The loader is obtained before the module runs, so a throwing provider stops the call before
     * provideRecordingModel; a null model is rejected with a NullPointerException.
     */
    public RecordingContract.RecordingModel provideRecordingController() {
        return Preconditions.checkNotNull(this.module.provideRecordingModel(this.servicesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RecordingContract.RecordingModel> create(RecordingModule module, Provider<ResourceLoader> servicesProvider) {
        return new RecordingServiceFactory(module, servicesProvider);
    }

    @Override
    public RecordingContract.RecordingModel get() {
        return this.provideRecordingController();
    }
}
