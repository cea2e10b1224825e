/*
 * Builds the concrete dependency set. Most services are passed in, while the value holders, the
 * app and device resolvers and the disk cache are built here from the given context. The value
 * holder factory must stay first because the app and user info resolvers read holders from it, and
 * property initialisers run top to bottom.
 */
package com.dradario.custompromos.di

import android.content.Context

import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.settings.DeviceType
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.manager.userproperties.UserPropertiesProvider
import com.dradario.custompromos.promos.cache.Cache
import com.dradario.custompromos.promos.cache.GsonDiskCache
import com.dradario.custompromos.promos.valueholder.PreferencesValueHolderFactory
import com.dradario.custompromos.resolver.AppInfoResolver
import com.dradario.custompromos.resolver.AppInfoResolverImpl
import com.dradario.custompromos.resolver.DeviceInfoResolver
import com.dradario.custompromos.resolver.DeviceInfoResolverImpl
import com.dradario.custompromos.resolver.UserInfoResolver
import com.dradario.custompromos.resolver.UserInfoResolverImpl
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.valueholder.ValueHolderFactory
import com.dradario.promo.crosspromo.CrossPromo

import io.reactivex.Observable

class DependenciesProviderImpl(
        customDeviceType: DeviceType?,
        override val activityStateProvider: Observable<ActivityState>,
        override val context: Context,
        override val analyticsSender: AnalyticsSender,
        override val logger: Logger,
        override val promoOrientation: PromoOrientation,
        override val billingController: BillingController,
        override val userPropertiesProvider: UserPropertiesProvider,
        override val crossPromo: CrossPromo,
        private val customUserInfoResolver: UserInfoResolver?
) : DependenciesProvider {

    /**
     * Backed by a SharedPreferences file opened in private mode, so the holder values persist
     * across launches and stay scoped to this app.
     */
    override val valueHolderFactory: ValueHolderFactory = PreferencesValueHolderFactory(
            context.getSharedPreferences(ST_PREFERENCES_NAME, Context.MODE_PRIVATE)
    )
    override val appInfoResolver: AppInfoResolver = AppInfoResolverImpl(
            context,
            valueHolderFactory.initialAppVersionNameHolder,
            valueHolderFactory.lastAppResetTimeMillisHolder
    )
    override val deviceInfoResolver: DeviceInfoResolver = DeviceInfoResolverImpl(context, customDeviceType)
    override val cache: Cache = GsonDiskCache(context, logger)

    /**
     * Built only on first access, so when a custom resolver is supplied, the default resolver and
     * its uuid holder lookup are never created.
     */
    private val defaultUserInfoResolver: UserInfoResolverImpl by lazy {
        UserInfoResolverImpl(valueHolderFactory.userUuidHolder)
    }

    /**
     * Re-evaluated on every read. A non-null custom resolver always takes precedence over the
     * default one.
     */
    override val userInfoResolver: UserInfoResolver
        get() = customUserInfoResolver ?: defaultUserInfoResolver
}
