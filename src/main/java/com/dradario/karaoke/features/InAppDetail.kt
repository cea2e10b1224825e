/*
 * Describes one purchasable product with its id, purchase kind and subscription type. A missing
 * subscription_type is allowed, and the other fields fall back to empty or UNDEFINED defaults.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import com.dradario.custompromos.annotations.WithNamePolicy
import com.dradario.custompromos.annotations.model.NamePolicy

data class InAppDetail(
    @FeatureField("product_id")
    var id: String = "",
    @FeatureField("in_app_type")
    var inAppType: InAppType = InAppType.UNDEFINED,
    @FeatureField("subscription_type")
    @Optional
    var subscriptionType: String = ""
) {

    /**
     * UNDEFINED is inAppType's default, so it marks a product whose type was never set.
     */
    @WithNamePolicy(NamePolicy.UNDERSCORES_TO_CAMELCASE)
    enum class InAppType {
        SUBSCRIPTION,
        NON_CONSUMABLE,
        CONSUMABLE,
        UNDEFINED
    }

}
