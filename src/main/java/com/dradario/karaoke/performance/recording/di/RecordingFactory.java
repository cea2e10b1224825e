/*
 * Builds a RecordingContract.Presenter by gathering nine dependencies from providers and passing
 * them to RecordingModule.providePresenter. Several inputs match the types produced by other
 * factories in this package: PauseMenuRouter, CompletionRouter, Playback and RecordingModel. The
 * resulting Presenter is the type RecordingMembersInjector writes into the view. Construction only
 * stores providers; all the work happens in get, which delegates to provideRecordingState and
 * repeats the full assembly each time.
 */
package com.dradario.karaoke.performance.recording.di;

import com.dradario.karaoke.performance.analytics.SongEventListener;
import com.dradario.karaoke.performance.recording.RecordingContract;
import com.dradario.karaoke.performance.services.MediaProcessor;
import com.dradario.karaoke.performance.services.Playback;
import com.dradario.karaoke.performance.services.ReadySource;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecordingFactory implements Factory<RecordingContract.Presenter> {
    /**
     * Always true, which turns each nested null guard below into a no-op; a null provider passes
     * silently and surfaces as a NullPointerException on the first get.
     */
    private static final boolean $assertionsDisabled = true;
    private final RecordingModule module;
    /**
     * Each provider field is read once per get call, and the field order mirrors the argument
     * order of providePresenter.
     */
    private final Provider<PauseMenuRouter> pauseMenuRouter;
    private final Provider<CompletionRouter> completionRouter;
    private final Provider<MediaProcessor> mediaProcessor;
    private final Provider<AudioRecordingService> audioRecordingService;
    private final Provider<DeepArVideoRecorder> deepArRecorder;
    private final Provider<ReadySource> readySource;
    private final Provider<Playback> playback;
    private final Provider<RecordingContract.RecordingModel> recordingModel;
    private final Provider<SongEventListener> songEventListener;

    /**
     * The nesting only assigns fields in parameter order; with the guards inert it amounts to ten
     * plain assignments. Arguments are positional, but every type differs, so a swap would not
     * type-check.
     */
    public RecordingFactory(RecordingModule module, Provider<PauseMenuRouter> pauseMenuRouter, Provider<CompletionRouter> completionRouter, Provider<MediaProcessor> mediaProcessor, Provider<AudioRecordingService> audioRecordingService, Provider<DeepArVideoRecorder> deepArRecorder, Provider<ReadySource> readySource, Provider<Playback> playback, Provider<RecordingContract.RecordingModel> recordingModel, Provider<SongEventListener> songEventListener) {
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsDisabled && pauseMenuRouter == null) {
                throw new AssertionError();
            } else {
                this.pauseMenuRouter = pauseMenuRouter;
                if (!$assertionsDisabled && completionRouter == null) {
                    throw new AssertionError();
                } else {
                    this.completionRouter = completionRouter;
                    if (!$assertionsDisabled && mediaProcessor == null) {
                        throw new AssertionError();
                    } else {
                        this.mediaProcessor = mediaProcessor;
                        if (!$assertionsDisabled && audioRecordingService == null) {
                            throw new AssertionError();
                        } else {
                            this.audioRecordingService = audioRecordingService;
                            if (!$assertionsDisabled && deepArRecorder == null) {
                                throw new AssertionError();
                            } else {
                                this.deepArRecorder = deepArRecorder;
                                if (!$assertionsDisabled && readySource == null) {
                                    throw new AssertionError();
                                } else {
                                    this.readySource = readySource;
                                    if (!$assertionsDisabled && playback == null) {
                                        throw new AssertionError();
                                    } else {
                                        this.playback = playback;
                                        if (!$assertionsDisabled && recordingModel == null) {
                                            throw new AssertionError();
                                        } else {
                                            this.recordingModel = recordingModel;
                                            if (!$assertionsDisabled && songEventListener == null) {
                                                throw new AssertionError();
                                            } else {
                                                this.songEventListener = songEventListener;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Java evaluates the nine get() calls left to right, from pauseMenuRouter to
     * songEventListener, so any provider with side effects or lazy setup runs in that order before
     * providePresenter is invoked. If any provider throws, the module is never called. A null
     * result from providePresenter becomes a NullPointerException carrying the message, so this
     * method never returns null.
     */
    public RecordingContract.Presenter provideRecordingState() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.pauseMenuRouter.get(), this.completionRouter.get(), this.mediaProcessor.get(), this.audioRecordingService.get(), this.deepArRecorder.get(), this.readySource.get(), this.playback.get(), this.recordingModel.get(), this.songEventListener.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static counterpart of the constructor with identical parameters, for callers that only need
     * the Factory interface.
     */
    public static Factory<RecordingContract.Presenter> create(RecordingModule module, Provider<PauseMenuRouter> pauseMenuRouter, Provider<CompletionRouter> completionRouter, Provider<MediaProcessor> mediaProcessor, Provider<AudioRecordingService> audioRecordingService, Provider<DeepArVideoRecorder> deepArRecorder, Provider<ReadySource> readySource, Provider<Playback> playback, Provider<RecordingContract.RecordingModel> recordingModel, Provider<SongEventListener> songEventListener) {
        return new RecordingFactory(module, pauseMenuRouter, completionRouter, mediaProcessor, audioRecordingService, deepArRecorder, readySource, playback, recordingModel, songEventListener);
    }

    @Override
    public RecordingContract.Presenter get() {
        return this.provideRecordingState();
    }
}
