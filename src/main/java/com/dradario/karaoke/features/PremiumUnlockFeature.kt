/*
 * Holds one boolean unlock flag under FeatureField key "enabled", off by default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

data class PremiumUnlockFeature(
    @field:FeatureField("enabled")
    var enabled: Boolean = false
)
