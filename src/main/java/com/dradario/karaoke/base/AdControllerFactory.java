/*
 * Provides a RewardedView by calling the module's createRewardedView on every get, rejecting a
 * null result with a NullPointerException that carries the message shown.
 */
package com.dradario.karaoke.base;

import com.dradario.ads.api.RewardedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdControllerFactory implements Factory<RewardedView> {
	private final AdsController module;

	public AdControllerFactory(AdsController module) {
		assert module != null;
		this.module = module;
	}

	@Override public RewardedView get() {
		return Preconditions.checkNotNull(
				this.module.createRewardedView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static factory equivalent to the constructor.
	 */
	public static Factory<RewardedView> create(AdsController module) {
		return new AdControllerFactory(module);
	}
}
