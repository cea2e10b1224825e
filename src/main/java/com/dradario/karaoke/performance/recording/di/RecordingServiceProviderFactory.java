/*
 * Turns a PlaybackControllerFactory into the Playback service via
 * RecordingServiceModule.providePlayerService. Its input type is what AudioRecordingServiceFactory
 * produces, and its output type is one of RecordingFactory's inputs. The types therefore chain
 * from AudioRecordingService to Playback to the presenter. get repeats the work on every call.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.karaoke.performance.services.Playback;
import com.dradario.karaoke.performance.services.impls.recording.PlaybackControllerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordingServiceProviderFactory implements Factory<Playback> {
    private static final boolean $assertionsDisabled = true;
    private final RecordingServiceModule module;
    /**
     * Despite its name, this provider supplies a PlaybackControllerFactory.
     */
    private final Provider<PlaybackControllerFactory> audioRecordingProvider;

    public RecordingServiceProviderFactory(RecordingServiceModule module, Provider<PlaybackControllerFactory> audioRecordingProvider) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsDisabled && audioRecordingProvider == null) {
                throw new AssertionError();
            } else {
                this.audioRecordingProvider = audioRecordingProvider;
            }
        }
    }

    /**
     * Fetches the controller factory first, then asks the module; a null Playback is reported as a
     * NullPointerException with the message.
     */
    public Playback provideRecordingServiceProvider() {
        return Preconditions.checkNotNull(this.module.providePlayerService(this.audioRecordingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Playback> create(RecordingServiceModule module, Provider<PlaybackControllerFactory> audioRecordingProvider) {
        return new RecordingServiceProviderFactory(module, audioRecordingProvider);
    }

    @Override
    public Playback get() {
        return this.provideRecordingServiceProvider();
    }
}
