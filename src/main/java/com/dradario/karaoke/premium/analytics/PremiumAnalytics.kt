/*
 * Turns premium, promo and purchase-screen actions into analytics events. Most methods log a named
 * event with a string parameter map through the general analyst, and they add the promo name only
 * when it is non-null. Purchase-screen shows go to the purchase analyst instead, together with the
 * product ids, the raw source name and a parameter map in which the source may be renamed.
 */
package com.dradario.karaoke.premium.analytics

import com.dradario.analytics.IAnalyst
import com.dradario.analytics.purchase.IPurchaseAnalyst
import com.dradario.karaoke.premium.PremiumSource

internal class PremiumAnalytics(
        private val analyst: IAnalyst,
        private val purchaseAnalyst: IPurchaseAnalyst
) : PremiumAnalyticsContract {

    override fun onboardingCompleted(isSubscriber: Boolean) {
        val userStatus = if (isSubscriber) {
            USER_STATUS_SUBSCRIBER
        } else {
            USER_STATUS_NON_SUBSCRIBER
        }
        // The event name is the same one OnboardingAnalytics logs when the page at index 2 is
        // closed. Subscribers are tagged subscriber, everyone else not_subscriber.
        analyst.logEvent(ONBOARDING_END_EVENT, mapOf(USER_STATUS_PARAM to userStatus))
    }

    override fun premiumPromoClosed(promoName: String?) {
        analyst.logEvent(PROMO_CLOSED_EVENT, mutableMapOf<String, String>().apply {
            // This event uses the camelCase promoName key rather than promo_name. With a null
            // promo, the event is sent with an empty map.
            promoName?.let { put(PROMO_NAME_PARAM_SPECIAL_FOR_SUBSCRIPTION_PROMO, it) }
        })
    }

    override fun promoClicked(promoName: String) {
        analyst.logEvent(PROMO_CLICKED_EVENT, mutableMapOf(
                PROMO_NAME_PARAM to promoName
        ))
    }

    override fun purchaseShowed(sourceScreenName: String, promoName: String?, vararg skuList: String) {
        val infoInputParams: MutableMap<String, String> = mutableMapOf(
                SOURCE_PARAM to sourceScreenName.mapSource()
        )
        promoName?.let { infoInputParams[PROMO_NAME_PARAM] = it }
        // The raw source goes in as its own argument, while the map carries the mapped one. So
        // song_tap can appear in the map alongside the unmapped name.
        purchaseAnalyst.logPurchaseScreenShow(skuList.asList(), sourceScreenName, infoInputParams)
    }

    override fun purchaseTaped(purchaseName: String, purchaseId: String, sourceScreenName: String, promoName: String?) {
        analyst.logEvent(PURCHASE_TAP_EVENT, mutableMapOf(
                PURCHASE_NAME_PARAM to purchaseName,
                PURCHASE_ID_PARAM to purchaseId,
                SOURCE_PARAM to sourceScreenName
        ).apply {
            promoName?.let { put(PROMO_NAME_PARAM, it) }
        })
    }

    /**
     * Only the premium song screen's name becomes song_tap. Every other source passes through
     * unchanged.
     */
    private fun String.mapSource(): String = if (this == PremiumSource.PREMIUM_SONG.screenName) {
        SONG_TAP_SOURCE
    } else this
}

private const val ONBOARDING_END_EVENT = "boarding_3_end"

private const val USER_STATUS_PARAM = "user_status"

private const val USER_STATUS_NON_SUBSCRIBER = "not_subscriber"

private const val USER_STATUS_SUBSCRIBER = "subscriber"

private const val PROMO_NAME_PARAM = "promo_name"

private const val PROMO_NAME_PARAM_SPECIAL_FOR_SUBSCRIPTION_PROMO = "promoName"

private const val PROMO_CLICKED_EVENT = "promo_clicked"

private const val PROMO_CLOSED_EVENT = "promo_closed"

private const val SOURCE_PARAM = "source"

private const val PURCHASE_TAP_EVENT = "purchase_tap"

private const val PURCHASE_NAME_PARAM = "purchase_name"

private const val PURCHASE_ID_PARAM = "purchase_id"

private const val SONG_TAP_SOURCE = "song_tap"
