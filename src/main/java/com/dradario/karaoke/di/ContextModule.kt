/*
 * Dagger module that exposes objects owned by the KaraokeApp instance (its application context,
 * refWatcher and config) and builds AppRestarter and BillingManager from them. Every binding here
 * is a scoped singleton, so each one is created once per component.
 */
package com.dradario.karaoke.di

import android.content.Context

import com.dradario.custompromos.helper.ConfigHelper
import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.premium.purchase.BillingPreferences
import com.dradario.karaoke.services.AppRestarter
import com.dradario.karaoke.services.billing.BillingManager

import com.squareup.leakcanary.RefWatcher
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ContextModule {

    @Singleton
    @Provides
    fun provideContext(app: KaraokeApp): Context {
        return app.applicationContext
    }

    @Singleton
    @Provides
    fun provideAppSettings(app: KaraokeApp): RefWatcher = app.refWatcher

    @Singleton
    @Provides
    fun provideConfigHelper(app: KaraokeApp): ConfigHelper = app.config

    @Singleton
    @Provides
    fun provideLocalService(
            context: Context
    ): AppRestarter {
        return AppRestarter(context)
    }

    /**
     * BillingPreferences comes from ServiceModule's unscoped provider, but because this binding is
     * a singleton the manager keeps the one instance it first received.
     */
    @Singleton
    @Provides
    fun provideBillingService(
            context: Context,
            configHelper: ConfigHelper,
            premiumSharedPrefs: BillingPreferences): BillingManager =
            BillingManager(context, configHelper, premiumSharedPrefs)

}
