/*
 * Produces an AdPromoInterceptor on each get by asking five providers for a NetworkMonitor,
 * ConfigHelper, RewardedView, AdManager and BillingManager and handing them to the module's
 * createRewardedPresenter. A null result throws NullPointerException.
 */
package com.dradario.karaoke.base;

import com.dradario.ads.AdManager;
import com.dradario.ads.api.RewardedView;
import com.dradario.custompromos.helper.ConfigHelper;
import com.dradario.karaoke.promo.ads.AdPromoInterceptor;
import com.dradario.karaoke.services.NetworkMonitor;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsServiceFactory implements Factory<AdPromoInterceptor> {
	private final AdsController module;
	/**
	 * Despite its name, this provider yields the NetworkMonitor.
	 */
	private final Provider<NetworkMonitor> services;
	private final Provider<ConfigHelper> configHelper;
	/**
	 * Despite its name, this provider yields a RewardedView, while config below yields the
	 * AdManager.
	 */
	private final Provider<RewardedView> adManager;
	private final Provider<AdManager> config;
	private final Provider<BillingManager> billing;

	public AdsServiceFactory(AdsController module, Provider<NetworkMonitor> services, Provider<ConfigHelper> configHelper, Provider<RewardedView> adManager, Provider<AdManager> config, Provider<BillingManager> billing) {
		// As in the other factories, these asserts guard only when assertions are enabled.
		assert module != null;
		this.module = module;
		assert services != null;
		this.services = services;
		assert configHelper != null;
		this.configHelper = configHelper;
		assert adManager != null;
		this.adManager = adManager;
		assert config != null;
		this.config = config;
		assert billing != null;
		this.billing = billing;
	}

	@Override
	public AdPromoInterceptor get() {
		// Providers are called in parameter order on every get, so whether each returns a fresh or
		// shared object depends on how that provider was bound, not on this class.
		return Preconditions.checkNotNull(
				this.module.createRewardedPresenter(
						this.services.get(), this.configHelper.get(), this.adManager.get(), this.config.get(), this.billing.get()), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AdPromoInterceptor> create(AdsController module, Provider<NetworkMonitor> services, Provider<ConfigHelper> configHelper, Provider<RewardedView> adManager, Provider<AdManager> config, Provider<BillingManager> billing) {
		return new AdsServiceFactory(module, services, configHelper, adManager, config, billing);
	}
}
