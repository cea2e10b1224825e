/*
 * Holds whether the custom premium screen is enabled and its type id. The type is Optional and
 * defaults to the id of CustomPremiumScreenType.IDLE.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import com.dradario.karaoke.onloarding.CustomPremiumScreenType

class CustomPremiumScreenFeature(
    @FeatureField("enabled")
    var enabled: Boolean = false,

    @FeatureField("type")
    @Optional
    var type: Int = CustomPremiumScreenType.IDLE.id
)
