/*
 * A Feature under the key "privacy_settings" whose two PrivacyLink arrays are tagged with
 * FeatureField keys. Reading either array before it is set throws.
 */
package com.dradario.gdpr.st

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField

private const val KEY = "privacy_settings"

class PrivacySettingsFeature : Feature {
    override val key: String = KEY

    @FeatureField("advt_links")
    lateinit var advtLinks: Array<PrivacyLink>

    @FeatureField("analytics_links")
    lateinit var analyticsLinks: Array<PrivacyLink>
}
