/*
 * Assembles a PerformanceContract.PerformanceViewModel by calling createViewModel on a
 * PerformanceFactory with eight dependencies, each taken from its own provider. Several of these
 * match types built by other factories in the same package: RecordingSessionFactory supplies the
 * PerformanceModel and PerformanceRouterFactory supplies the RouteHandler. The module and
 * providers are set once in the constructor. Each call to get() queries all eight providers again
 * before the module builds a new view model.
 */
package com.dradario.karaoke.performance.camerasetup.di;

import com.dradario.karaoke.performance.camerasetup.PerformanceContract;
import com.dradario.karaoke.performance.services.MediaProcessor;
import com.dradario.karaoke.performance.services.ReadySource;
import com.dradario.karaoke.performance.services.impls.recording.AudioRecordingService;
import com.dradario.karaoke.performance.services.impls.recording.DeepArVideoRecorder;
import com.dradario.karaoke.performance.tune.PitchTuneContract;
import com.dradario.karaoke.premium.state.PremiumStateObserver;

import javax.inject.Provider;

public final class PerformancePresenterFactory implements dagger.internal.Factory<PerformanceContract.PerformanceViewModel> {
    // Always true, so the null assertions below never fire.
    private static final boolean assertionsOff;
    private final PerformanceFactory module;
    /**
     * First argument to createViewModel. It can be backed by RecordingSessionFactory.
     */
    private final Provider<PerformanceContract.PerformanceModel> recordingSessionProvider;
    private final Provider<ReadySource> playerControllerProvider;
    private final Provider<MediaProcessor> scoreServiceProvider;
    private final Provider<AudioRecordingService> audioRecordingServiceProvider;
    private final Provider<DeepArVideoRecorder> recordingSourceProvider;
    /**
     * Sixth argument. It can be backed by PerformanceRouterFactory.
     */
    private final Provider<RouteHandler> routerProvider;
    private final Provider<PitchTuneContract.TuneViewModel> tuneModelProvider;
    /**
     * Last argument, resolved after every other provider.
     */
    private final Provider<PremiumStateObserver> premiumFeaturesProvider;

    static {
        assertionsOff = true;
    }

    public PerformancePresenterFactory(PerformanceFactory module,
                                       Provider<PerformanceContract.PerformanceModel> recordingSessionProvider,
                                       Provider<ReadySource> playerControllerProvider,
                                       Provider<MediaProcessor> scoreServiceProvider,
                                       Provider<AudioRecordingService> audioRecordingServiceProvider,
                                       Provider<DeepArVideoRecorder> recordingSourceProvider,
                                       Provider<RouteHandler> routerProvider,
                                       Provider<PitchTuneContract.TuneViewModel> tuneModelProvider,
                                       Provider<PremiumStateObserver> premiumFeaturesProvider) {
        if (!assertionsOff && module == null) {
            throw new AssertionError();
        }
        this.module = module;
        if (!assertionsOff && recordingSessionProvider == null) {
            throw new AssertionError();
        }
        this.recordingSessionProvider = recordingSessionProvider;
        if (!assertionsOff && playerControllerProvider == null) {
            throw new AssertionError();
        }
        this.playerControllerProvider = playerControllerProvider;
        if (!assertionsOff && scoreServiceProvider == null) {
            throw new AssertionError();
        }
        this.scoreServiceProvider = scoreServiceProvider;
        if (!assertionsOff && audioRecordingServiceProvider == null) {
            throw new AssertionError();
        }
        this.audioRecordingServiceProvider = audioRecordingServiceProvider;
        if (!assertionsOff && recordingSourceProvider == null) {
            throw new AssertionError();
        }
        this.recordingSourceProvider = recordingSourceProvider;
        if (!assertionsOff && routerProvider == null) {
            throw new AssertionError();
        }
        this.routerProvider = routerProvider;
        if (!assertionsOff && tuneModelProvider == null) {
            throw new AssertionError();
        }
        this.tuneModelProvider = tuneModelProvider;
        if (!assertionsOff && premiumFeaturesProvider == null) {
            throw new AssertionError();
        }
        this.premiumFeaturesProvider = premiumFeaturesProvider;
    }

    @Override
    public PerformanceContract.PerformanceViewModel get() {
        // The arguments are evaluated left to right, from the model through to the premium state
        // observer. For example, two calls to get() cause sixteen provider lookups and two
        // createViewModel calls. If a provider throws, the providers after it are skipped and the
        // module is not called. A null view model from the module turns into a
        // NullPointerException with the given message.
        return dagger.internal.Preconditions.checkNotNull(
                module.createViewModel(
                        recordingSessionProvider.get(),
                        playerControllerProvider.get(),
                        scoreServiceProvider.get(),
                        audioRecordingServiceProvider.get(),
                        recordingSourceProvider.get(),
                        routerProvider.get(),
                        tuneModelProvider.get(),
                        premiumFeaturesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Takes the same nine arguments as the constructor, in the same order, and passes them through
     * unchanged.
     */
    public static dagger.internal.Factory<PerformanceContract.PerformanceViewModel> create(PerformanceFactory module,
                                                                              Provider<PerformanceContract.PerformanceModel> recordingSessionProvider,
                                                                              Provider<ReadySource> playerControllerProvider,
                                                                              Provider<MediaProcessor> scoreServiceProvider,
                                                                              Provider<AudioRecordingService> audioRecordingServiceProvider,
                                                                              Provider<DeepArVideoRecorder> recordingSourceProvider,
                                                                              Provider<RouteHandler> routerProvider,
                                                                              Provider<PitchTuneContract.TuneViewModel> tuneModelProvider,
                                                                              Provider<PremiumStateObserver> premiumFeaturesProvider) {
        return new PerformancePresenterFactory(module, recordingSessionProvider, playerControllerProvider,
                scoreServiceProvider, audioRecordingServiceProvider, recordingSourceProvider, routerProvider,
                tuneModelProvider, premiumFeaturesProvider);
    }
}
