/*
 * Supplies a PlaybackControl by calling PlaybackModule.createPlayback on every get call, holding
 * only the module reference.
 */
package com.dradario.karaoke.performance.routing;

import com.dradario.karaoke.dashboard.playback.player.PlaybackControl;

public final class PlaybackStateFactory implements dagger.internal.Factory<PlaybackControl> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final PlaybackModule module;

	public PlaybackStateFactory(PlaybackModule module) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
	}

	@Override
	public PlaybackControl get() {
		// A null PlaybackControl from the module is not passed on; checkNotNull throws a
		// NullPointerException with this message instead.
		return dagger.internal.Preconditions.checkNotNull(module.createPlayback(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<PlaybackControl> create(PlaybackModule module) {
		return new PlaybackStateFactory(module);
	}
}
