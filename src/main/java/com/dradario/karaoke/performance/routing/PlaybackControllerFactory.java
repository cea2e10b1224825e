/*
 * Supplies an Mp4EditService by delegating each get call to PlaybackModule.createMp4EditService.
 * Nothing is cached, so whether instances are reused depends on the module.
 */
package com.dradario.karaoke.performance.routing;

import com.dradario.karaoke.services.mp4.Mp4EditService;

public final class PlaybackControllerFactory implements dagger.internal.Factory<Mp4EditService> {
	private static final boolean assertionsOff;

	static {
		assertionsOff = true;
	}

	private final PlaybackModule module;

	public PlaybackControllerFactory(PlaybackModule module) {
		if (!assertionsOff && module == null) {
			throw new AssertionError();
		}
		this.module = module;
	}

	@Override
	public Mp4EditService get() {
		// checkNotNull throws a NullPointerException with this message if the module returns null,
		// so callers never receive null.
		return dagger.internal.Preconditions.checkNotNull(module.createMp4EditService(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<Mp4EditService> create(PlaybackModule module) {
		return new PlaybackControllerFactory(module);
	}
}
