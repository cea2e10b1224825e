/*
 * Builds a PlaybackPresenter by taking one instance from each of five providers and passing them
 * to PlaybackModule.providePlaybackPresenter. The constructor only stores the module and the
 * providers, and nothing is resolved until get() runs. Each get() call therefore asks every
 * provider again. A null result from the module becomes a NullPointerException instead of reaching
 * the caller.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import com.dradario.karaoke.dashboard.playback.player.PlaybackControl;
import com.dradario.karaoke.dashboard.playback.PlaybackPresenter;
import com.dradario.karaoke.dashboard.playback.PlaybackState;
import com.dradario.karaoke.performance.services.ReadySource;
import com.dradario.karaoke.services.VideoShareHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackInteractorFactory implements Factory<PlaybackPresenter> {
    private final Provider<PlaybackState> interactor;
    private final PlaybackModule module;
    private final Provider<ReadySource> performanceRecorder;
    private final Provider<PlaybackControl> playbackRepository;
    private final Provider<UnitAction> playbackSettings;
    private final Provider<VideoShareHelper> songService;

    /**
     * Parameter order differs from field order. create passes its arguments through by position,
     * so provider becomes songService and provider5 becomes interactor. The assert checks run only
     * when the JVM has assertions enabled; otherwise a null is stored as is.
     */
    public PlaybackInteractorFactory(PlaybackModule module, Provider<VideoShareHelper> songService, Provider<ReadySource> performanceRecorder, Provider<PlaybackControl> playbackRepository, Provider<UnitAction> playbackSettings, Provider<PlaybackState> interactor) {
        assert module != null;
        this.module = module;
        assert songService != null;
        this.songService = songService;
        assert performanceRecorder != null;
        this.performanceRecorder = performanceRecorder;
        assert playbackRepository != null;
        this.playbackRepository = playbackRepository;
        assert playbackSettings != null;
        this.playbackSettings = playbackSettings;
        assert interactor != null;
        this.interactor = interactor;
    }

    @Override
    public PlaybackPresenter get() {
        // Java evaluates arguments left to right, so the providers are queried from songService
        // first to interactor last before the module method runs.
        return Preconditions.checkNotNull(this.module.providePlaybackPresenter(this.songService.get(), this.performanceRecorder.get(), this.playbackRepository.get(), this.playbackSettings.get(), this.interactor.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackPresenter> create(PlaybackModule playbackModule, Provider<VideoShareHelper> provider, Provider<ReadySource> provider2, Provider<PlaybackControl> provider3, Provider<UnitAction> provider4, Provider<PlaybackState> provider5) {
        return new PlaybackInteractorFactory(playbackModule, provider, provider2, provider3, provider4, provider5);
    }
}
