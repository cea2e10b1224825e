/*
 * Supplies PlaybackActions by calling PlaybackModule.provideControls, which takes no arguments, so
 * this factory depends on the module alone.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import com.dradario.karaoke.dashboard.playback.PlaybackActions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackViewFactory implements Factory<PlaybackActions> {
    private final PlaybackModule module;

    public PlaybackViewFactory(PlaybackModule playbackModule) {
        assert playbackModule != null;
        this.module = playbackModule;
    }

    @Override
    public PlaybackActions get() {
        // provideControls is called anew on every get(), and whether that yields a fresh object is
        // up to the module. A null result throws.
        return Preconditions.checkNotNull(this.module.provideControls(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackActions> create(PlaybackModule playbackModule) {
        return new PlaybackViewFactory(playbackModule);
    }
}
