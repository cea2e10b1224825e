/*
 * Produces a PlaybackControllerFactory by handing an AudioRecordingService, taken from its
 * provider, to RecordingServiceModule.provideRecordingService. Nothing is cached: get delegates to
 * provideAudioRecordingService, so each call fetches a service and asks the module again. Its
 * output type is the input that RecordingServiceProviderFactory consumes.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.services.impls.recording.PlaybackControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioRecordingServiceFactory implements Factory<PlaybackControllerFactory> {
    /**
     * Constant true, so the constructor's null guards never fire.
     */
    private static final boolean $assertionsDisabled = true;
    private final RecordingServiceModule module;
    private final Provider<AudioRecordingService> recordingProvider;

    public AudioRecordingServiceFactory(RecordingServiceModule module, Provider<AudioRecordingService> recordingProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsDisabled && recordingProvider == null) {
                throw new AssertionError();
            } else {
                this.recordingProvider = recordingProvider;
            }
        }
    }

    /**
     * Throws a NullPointerException with the given message if the module returns null, so callers
     * of get never see null.
     */
    public PlaybackControllerFactory provideAudioRecordingService() {
        return Preconditions.checkNotNull(this.module.provideRecordingService(this.recordingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackControllerFactory> create(RecordingServiceModule module, Provider<AudioRecordingService> recordingProvider) {
        return new AudioRecordingServiceFactory(module, recordingProvider);
    }

    @Override
    public PlaybackControllerFactory get() {
        return this.provideAudioRecordingService();
    }
}
