/*
 * Feature flag keyed amplitude_logging_feature; is_logging_enabled starts false, so logging stays
 * off until set.
 */
package com.dradario.analytics.promo.feature

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField

private const val KEY = "amplitude_logging_feature"

class AmplitudeLoggingFeature : Feature {

    override val key: String = KEY

    @FeatureField("is_logging_enabled")
    var isLoggingEnabled: Boolean = false
}
