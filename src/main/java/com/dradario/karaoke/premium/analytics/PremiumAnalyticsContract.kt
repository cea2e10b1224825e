/*
 * Declares the premium analytics callbacks: onboarding completion, promo close and click,
 * purchase-screen show with any number of product ids, and purchase tap.
 */
package com.dradario.karaoke.premium.analytics

interface PremiumAnalyticsContract {

    fun onboardingCompleted(isSubscriber: Boolean)

    fun premiumPromoClosed(promoName: String?)

    fun promoClicked(promoName: String)

    fun purchaseShowed(sourceScreenName: String, promoName: String?, vararg skuList: String)

    fun purchaseTaped(purchaseName: String, purchaseId: String, sourceScreenName: String, promoName: String?)
}
