/*
 * Dagger module that wires the app's services: file, network and preference helpers, the remote
 * song loader, Realm-backed song and record repositories, and the analytics stack. Events go to an
 * Analytics2 composite of several loggers, which is wrapped by CountingAnalyst using a
 * PreferencesCounterFactory. ScreenTracker and PurchaseTracker both send through that wrapper.
 * Most bindings are singletons, but BillingPreferences and PurchaseTracker are unscoped, so each
 * injection gets a new object.
 */
package com.dradario.karaoke.di

import android.content.Context

import com.dradario.analytics.Analyst
import com.dradario.analytics.Analytics2
import com.dradario.analytics.facebook.FacebookAnalyst
import com.dradario.analytics.flurry.FlurryAnalyst
import com.dradario.custompromos.CounterFactory
import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.custompromos.promos.counter.PreferencesCounterFactory
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.dradario.karaoke.analytics.AppsFlyerTracker
import com.dradario.karaoke.analytics.CountingAnalyst
import com.dradario.karaoke.analytics.PromoEventForwarder
import com.dradario.karaoke.analytics.PromoEventMapper
import com.dradario.karaoke.analytics.ScreenNameTracker
import com.dradario.karaoke.analytics.ScreenTracker
import com.dradario.karaoke.analytics2.AnswersLogger
import com.dradario.karaoke.analytics2.CrashlyticsLogger
import com.dradario.karaoke.analytics2.YandexMetricaLogger
import com.dradario.karaoke.features.AppParamsFeature
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.premium.purchase.FacebookAnalytics
import com.dradario.karaoke.premium.purchase.PurchaseAnalytics
import com.dradario.karaoke.premium.purchase.PurchaseTracker
import com.dradario.karaoke.services.FileStorage
import com.dradario.karaoke.services.KaraokeAppPreferences
import com.dradario.karaoke.services.NetworkMonitor
import com.dradario.karaoke.services.RecordRepository
import com.dradario.karaoke.services.RemoteSongLoader
import com.dradario.karaoke.services.SongRepository

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import io.realm.Realm
import retrofit2.Retrofit

import javax.inject.Singleton

@Module
class ServiceModule {

    @Singleton
    @Provides
    fun provideStorageService(context: Context): FileStorage {
        return FileStorage(context)
    }

    @Singleton
    @Provides
    fun provideAccessibilityService(context: Context): NetworkMonitor {
        return NetworkMonitor(context)
    }

    @Singleton
    @Provides
    fun providePreferencesService(context: Context): KaraokeAppPreferences {
        return KaraokeAppPreferences(context)
    }

    /**
     * paramsObs and Retrofit come from elsewhere in the graph, and the loader receives the same
     * singleton preferences and network monitor as other consumers.
     */
    @Singleton
    @Provides
    fun provideParamsService(
            preferencesService: KaraokeAppPreferences,
            paramsObs: Observable<AppParamsFeature>,
            accessibilityService: NetworkMonitor,
            retrofit: Retrofit): RemoteSongLoader {

        return RemoteSongLoader(preferencesService, paramsObs, accessibilityService, retrofit)
    }

    /**
     * The song and record repositories wrap the same singleton Realm from RealmModule, so they
     * share one instance.
     */
    @Singleton
    @Provides
    fun provideRealmService(
            realm: Realm
    ): SongRepository {
        return SongRepository(realm)
    }

    @Singleton
    @Provides
    fun provideRealmRepository(
            realm: Realm
    ): RecordRepository {
        return RecordRepository(realm)
    }

    /**
     * The PromoEventForwarder injected here is the singleton that providePromoAnalyticsListener
     * creates, so any other consumer of that binding gets the same object.
     */
    @Singleton
    @Provides
    fun provideAnalyst(
            app: KaraokeApp,
            counterFactory: CounterFactory,
            promoAnalyticsListener: PromoEventForwarder
    ): Analyst {
        // Chains the loggers, plus the promo forwarder, into one Analytics2 and builds a single
        // Analyst from them. The Flurry key is read from string resources.
        val analyst = Analytics2()
                .addAnalyst(CrashlyticsLogger())
                .addAnalyst(AnswersLogger())
                .addAnalyst(YandexMetricaLogger(app))
                .addAnalyst(FacebookAnalyst(app))
                .addAnalyst(FlurryAnalyst(app, app.getString(R.string.flurry_id)))
                .addAnalyst(promoAnalyticsListener)
                .build()
        // The built analyst is wrapped with counters from counterFactory, so anything injecting
        // Analyst receives this wrapper, not the bare composite.
        val countingAnalyst = CountingAnalyst(analyst, counterFactory)
        // Debug mode is set to false before the wrapper is handed out.
        countingAnalyst.setDebug(false)
        return countingAnalyst
    }

    @Singleton
    @Provides
    fun provideFacebookBillingAnalytics(context: Context): FacebookAnalytics {
        return FacebookAnalytics(context);
    }

    @Singleton
    @Provides
    fun provideAppsFlyerAnalytics(app: KaraokeApp): AppsFlyerTracker {
        return AppsFlyerTracker(app);
    }

    /**
     * Screen tracking is built on the counting Analyst singleton above.
     */
    @Singleton
    @Provides
    fun provideAnalyticsTracker(analyst: Analyst): ScreenTracker {
        return ScreenNameTracker(analyst)
    }

    /**
     * Supplies CountingAnalyst's counters through a PreferencesCounterFactory built from the app.
     */
    @Singleton
    @Provides
    fun provideCounterFactory(app: KaraokeApp): CounterFactory {
        return PreferencesCounterFactory(app)
    }

    @Singleton
    @Provides
    fun provideEventMapper(): PromoEventMapper {
        return PromoEventMapper()
    }

    @Singleton
    @Provides
    fun providePromoAnalyticsListener(
            configHelper: ConfigHelper,
            eventMapper: PromoEventMapper
    ): PromoEventForwarder {
        return PromoEventForwarder(configHelper, eventMapper)
    }

    /**
     * Unscoped, so each injection, including BillingManager's in ContextModule, constructs a new
     * BillingPreferences over the same context.
     */
    @Provides
    fun providePremiumSharedPrefs(context: Context): BillingPreferences {
        return BillingPreferences(context)
    }


    /**
     * Also unscoped, so each injection builds a new PurchaseAnalytics, yet all of them share the
     * singleton Analyst, FacebookAnalytics and AppsFlyerTracker.
     */
    @Provides
    fun providePremiumAnalytics(analyst: Analyst,
                                facebookBillingAnalytics: FacebookAnalytics,
                                appsFlyerAnalytics: AppsFlyerTracker): PurchaseTracker {
        return PurchaseAnalytics(analyst, facebookBillingAnalytics, appsFlyerAnalytics);
    }

}
