/*
 * Fills four fields of a KaraokeApp instance from injected providers. The providers are stored at
 * construction, and each injectMembers call asks every provider for a value and assigns it to the
 * matching field.
 */
package com.dradario.karaoke;

import android.app.Activity;

import com.dradario.analytics.Analyst;
import com.dradario.karaoke.services.KaraokeAppPreferences;
import com.dradario.karaoke.services.billing.BillingManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KaraokeAppInjector implements MembersInjector<KaraokeApp> {
	private final Provider<DispatchingAndroidInjector<Activity>> activityInjector;
	private final Provider<BillingManager> billingService;
	private final Provider<KaraokeAppPreferences> services;
	private final Provider<Analyst> configHelper;

	public KaraokeAppInjector(
			Provider<DispatchingAndroidInjector<Activity>> activityInjector,
			Provider<BillingManager> billingService,
			Provider<KaraokeAppPreferences> services,
			Provider<Analyst> configHelper) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null provider is
		// stored and fails later, at get.
		assert activityInjector != null;
		this.activityInjector = activityInjector;
		assert billingService != null;
		this.billingService = billingService;
		assert services != null;
		this.services = services;
		assert configHelper != null;
		this.configHelper = configHelper;
	}

	public static MembersInjector<KaraokeApp> create(Provider<DispatchingAndroidInjector<Activity>> activityInjector, Provider<BillingManager> billingService, Provider<KaraokeAppPreferences> services, Provider<Analyst> configHelper) {
		return new KaraokeAppInjector(activityInjector, billingService, services, configHelper);
	}

	@Override
	public void injectMembers(KaraokeApp instance) {
		// A null target fails fast with an explicit NullPointerException instead of failing on the
		// first field assignment.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.activityInjector = this.activityInjector.get();
			instance.billingService = this.billingService.get();
			// Provider field names differ from their targets: services fills appPreferences and
			// configHelper fills analyst.
			instance.appPreferences = this.services.get();
			instance.analyst = this.configHelper.get();
		}
	}
}
