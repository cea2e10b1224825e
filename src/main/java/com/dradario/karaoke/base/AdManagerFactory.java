/*
 * Builds a ContentUnlocker on each get by resolving a RewardedView and an AdManager from their
 * providers and passing both to the module's createRewardedAdvt, whose result must not be null.
 */
package com.dradario.karaoke.base;

import com.dradario.ads.AdManager;
import com.dradario.ads2.ContentUnlocker;
import com.dradario.ads.api.RewardedView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdManagerFactory implements Factory<ContentUnlocker> {
	private final AdsController module;
	private final Provider<RewardedView> adSource;
	private final Provider<AdManager> config;

	public AdManagerFactory(AdsController module, Provider<RewardedView> adSource, Provider<AdManager> config) {
		// These null checks run only when assertions are enabled.
		assert module != null;
		this.module = module;
		assert adSource != null;
		this.adSource = adSource;
		assert config != null;
		this.config = config;
	}

	@Override public ContentUnlocker get() {
		// Arguments are resolved left to right, so the RewardedView provider is asked before the
		// AdManager one.
		return Preconditions.checkNotNull(
				this.module.createRewardedAdvt(this.adSource.get(), this.config.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ContentUnlocker> create(AdsController module, Provider<RewardedView> adSource, Provider<AdManager> config) {
		return new AdManagerFactory(module, adSource, config);
	}
}
