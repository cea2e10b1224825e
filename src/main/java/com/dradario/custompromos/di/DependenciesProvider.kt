/*
 * Declares the shared services that promo components read from one place: the Android context,
 * value holders, resolvers for app, device and user info, a stream of activity states, a cache,
 * logging, analytics, billing, orientation, user properties and cross-promo.
 */
package com.dradario.custompromos.di

import android.content.Context

import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.billing.BillingController
import com.dradario.custompromos.config.settings.PromoOrientation
import com.dradario.custompromos.logger.Logger
import com.dradario.custompromos.manager.userproperties.UserPropertiesProvider
import com.dradario.custompromos.promos.cache.Cache
import com.dradario.custompromos.resolver.AppInfoResolver
import com.dradario.custompromos.resolver.DeviceInfoResolver
import com.dradario.custompromos.resolver.UserInfoResolver
import com.dradario.custompromos.rxbinding.ActivityState
import com.dradario.custompromos.valueholder.ValueHolderFactory
import com.dradario.promo.crosspromo.CrossPromo

import io.reactivex.Observable

interface DependenciesProvider {
    val context: Context
    val valueHolderFactory: ValueHolderFactory
    val appInfoResolver: AppInfoResolver
    val userInfoResolver: UserInfoResolver
    val deviceInfoResolver: DeviceInfoResolver
    /**
     * Activity state is exposed as an RxJava stream rather than a single value, so consumers
     * subscribe to it to follow changes.
     */
    val activityStateProvider: Observable<ActivityState>
    val cache: Cache
    val logger: Logger
    val analyticsSender: AnalyticsSender
    val billingController: BillingController
    val promoOrientation: PromoOrientation
    val userPropertiesProvider: UserPropertiesProvider
    val crossPromo: CrossPromo
}
