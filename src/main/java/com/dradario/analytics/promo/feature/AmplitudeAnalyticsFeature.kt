/*
 * Amplitude analytics feature, identified by the constant key "amplitude".
 */
package com.dradario.analytics.promo.feature

class AmplitudeAnalyticsFeature : AnalyticsFeature() {
    override val key: String = KEY

    companion object {
        const val KEY = "amplitude"
    }
}
