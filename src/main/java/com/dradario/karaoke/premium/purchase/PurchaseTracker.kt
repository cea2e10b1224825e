/*
 * Analytics contract for the premium screen: show, tap and completion of a purchase, plus the end
 * of onboarding with subscriber status.
 */
package com.dradario.karaoke.premium.purchase

interface PurchaseTracker {

    fun logPurchaseShow(sourceScreenName: String, promoName: String?)

    fun logPurchaseTap(
        purchaseName: String,
        purchaseId: String,
        sourceScreenName: String,
        promoName: String?
    )

    fun logPurchaseCompleted(
        completedPurchaseData: CompletedPurchaseData,
        purchasedProductData: PurchasedProductData
    )

    fun logBoardingEnd(isSubscriber: Boolean)
}
