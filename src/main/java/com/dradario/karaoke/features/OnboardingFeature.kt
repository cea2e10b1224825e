/*
 * Holds onboarding settings as mutable fields tagged with FeatureField keys, with defaults used
 * when no arguments are passed; only type is also marked Optional.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional
import com.dradario.karaoke.onloarding.OnboadringType

class OnboardingFeature(
    @field:FeatureField("enabled")
    var enabled: Boolean = true,
    @field:FeatureField("show_every_launch")
    var showEveryLaunch: Boolean = false,
    @field:FeatureField("close_button_delay_sec")
    var closeButtonDelaySec: Float = DEFAULT_DELAY_MILLIS_IN_SECOND,
    @field:FeatureField("type")
    @field:Optional
    var type: Int = OnboadringType.TYPE_1.id
) {

    companion object {
        /**
         * Default close-button delay of 2, read as seconds per its FeatureField key's sec suffix.
         */
        const val DEFAULT_DELAY_MILLIS_IN_SECOND = 2f
    }
}
