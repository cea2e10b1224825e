/*
 * Supplies a PlaybackControl by delegating to PlaybackViewDependencies.createPlayback on every
 * get() call. It holds no providers, so the dependencies object alone decides which instance comes
 * back.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import com.dradario.karaoke.dashboard.playback.player.PlaybackControl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaybackRepositoryFactory implements Factory<PlaybackControl> {
    private final PlaybackViewDependencies module;

    public PlaybackRepositoryFactory(PlaybackViewDependencies playbackViewDependencies) {
        assert playbackViewDependencies != null;
        this.module = playbackViewDependencies;
    }

    @Override
    public PlaybackControl get() {
        // A null from createPlayback becomes a NullPointerException here, so callers never receive
        // null.
        return Preconditions.checkNotNull(this.module.createPlayback(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PlaybackControl> create(PlaybackViewDependencies playbackViewDependencies) {
        return new PlaybackRepositoryFactory(playbackViewDependencies);
    }
}
