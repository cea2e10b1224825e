/*
 * Holds subscription offer settings: product ids and default price strings for a trial and a
 * no-trial offer, description, terms and privacy URLs, offer text, a month count and a billing
 * period. Each field carries a FeatureField key, and every field except trialId and noTrialId is
 * also marked Optional. Defaults are empty strings, the private constants declared here, or 12
 * months.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

private const val TERMS_URL = "https://company.example/terms-of-service/"
private const val PRIVACY_URL = "https://company.example/privacy-policy/"
private const val SUBSCRIPTION_DESC_URL = "https://download.company.example/html/android_subscriptions_karaoke.html"
private const val DEFAULT_PERIOD = "yearly"

/**
 * Silences the LongParameterList warning that the ten constructor parameters would raise.
 */
@Suppress("LongParameterList")
data class PremiumSubscriptionFeature (
        @field:FeatureField("trialId")
        var trialId: String = "",

        @field:FeatureField("default_trial_product_price")
        @field:Optional
        var trialPrice: String = "",

        @field:FeatureField("specialOfferId")
        var noTrialId: String = "",

        @field:FeatureField("default_offer_product_price")
        @field:Optional
        var noTrialPrice: String = "",

        @field:FeatureField("subscriptionDescUrl")
        @field:Optional
        var subscriptionDesc: String = SUBSCRIPTION_DESC_URL,

        @field:FeatureField("special_offer_text")
        @field:Optional
        var specialOfferText: String = "",

        @field:FeatureField("termsOfUseUrl")
        @field:Optional
        var termsOfUseUrl: String = TERMS_URL,

        @field:FeatureField("privacyPolicyUrl")
        @field:Optional
        var privacyPolicyUrl: String = PRIVACY_URL,

        @field:FeatureField("special_month_count")
        @field:Optional
        var specialMonthCount: Int = 12,

        @field:FeatureField("billing_period")
        @field:Optional
        var billingPeriod: String = DEFAULT_PERIOD
)
