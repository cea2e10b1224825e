/*
 * Supplies an AdManager by calling the module's createAdvtManager on each get; a null return
 * throws NullPointerException with the message below.
 */
package com.dradario.karaoke.base;

import com.dradario.ads.AdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<AdManager> {
	private final AdsController module;

	public ConfigFactory(AdsController module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public AdManager get() {
		return Preconditions.checkNotNull(this.module.createAdvtManager(), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static factory equivalent to the constructor.
	 */
	public static Factory<AdManager> create(AdsController module) {
		return new ConfigFactory(module);
	}
}
