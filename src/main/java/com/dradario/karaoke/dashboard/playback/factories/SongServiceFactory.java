/*
 * Supplies a VideoShareHelper by calling PlaybackViewDependencies.createShareService on each
 * get(). This is the same type PlaybackInteractorFactory takes as its first provider.
 */
package com.dradario.karaoke.dashboard.playback.factories;

import com.dradario.karaoke.services.VideoShareHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongServiceFactory implements Factory<VideoShareHelper> {
    private final PlaybackViewDependencies module;

    public SongServiceFactory(PlaybackViewDependencies playbackViewDependencies) {
        assert playbackViewDependencies != null;
        this.module = playbackViewDependencies;
    }

    @Override
    public VideoShareHelper get() {
        // checkNotNull returns the value unchanged when it is non-null and otherwise throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.createShareService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VideoShareHelper> create(PlaybackViewDependencies playbackViewDependencies) {
        return new SongServiceFactory(playbackViewDependencies);
    }
}
