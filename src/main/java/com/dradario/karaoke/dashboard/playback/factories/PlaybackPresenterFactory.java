/*
 * Supplies a PlaybackState by calling PlaybackModule.providePlaybackModel with one ResourceLoader
 * and one RecordRepository taken from its providers. The providers are stored at construction and
 * queried only inside get(), once each per call.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import com.dradario.karaoke.dashboard.playback.PlaybackState;
import com.dradario.karaoke.performance.services.ResourceLoader;
import com.dradario.karaoke.services.RecordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlaybackPresenterFactory implements Factory<PlaybackState> {
    private final PlaybackModule module;
    private final Provider<ResourceLoader> performanceService;
    private final Provider<RecordRepository> settingsService;

    /**
     * The first provider feeds performanceService and the second feeds settingsService. create
     * relies on this same positional order.
     */
    public PlaybackPresenterFactory(PlaybackModule module, Provider<ResourceLoader> provider, Provider<RecordRepository> provider2) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.performanceService = provider;
        assert provider2 != null;
        this.settingsService = provider2;
    }

    @Override
    public PlaybackState get() {
        // Preconditions.checkNotNull rejects a null from providePlaybackModel with a
        // NullPointerException carrying this message; any other value is returned unchanged.
        return Preconditions.checkNotNull(this.module.providePlaybackModel(this.performanceService.get(), this.settingsService.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackState> create(PlaybackModule playbackModule, Provider<ResourceLoader> provider, Provider<RecordRepository> provider2) {
        return new PlaybackPresenterFactory(playbackModule, provider, provider2);
    }
}
