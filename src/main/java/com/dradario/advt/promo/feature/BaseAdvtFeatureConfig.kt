/*
 * Holds one ad format's id and enabled flag. The flag is @Optional and defaults to true.
 */
package com.dradario.advt.promo.feature

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

open class BaseAdvtFeatureConfig {

    @FeatureField("id")
    lateinit var id: String

    @FeatureField("enabled")
    @Optional
    var enabled: Boolean = true
}
