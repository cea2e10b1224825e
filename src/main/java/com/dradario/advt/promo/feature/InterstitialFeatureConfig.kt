/*
 * Adds an @Optional impressions limit to the base ad config, which defaults to -1.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

class InterstitialFeatureConfig : BaseAdvtFeatureConfig() {

    @FeatureField("impressions_limit")
    @Optional
    var impressionsLimit: Int = -1
}
