/*
 * Read-only view of premium status, subscription feature, prices and subscription description, all
 * exposed as Rx streams.
 */
package com.dradario.karaoke.premium

import com.dradario.karaoke.features.PremiumSubscriptionFeature
import io.reactivex.Observable
import io.reactivex.Single

interface PurchaseModel {
    val isPremium: Observable<Boolean>
    val premiumFeature: Observable<PremiumSubscriptionFeature>
    val noTrialPrice: Single<String>
    val trialPrice: Single<String>
    val subscriptionDesc: Single<String>
}
