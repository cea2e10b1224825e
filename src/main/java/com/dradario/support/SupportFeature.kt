/*
 * Feature settings for support contact details, an email and a FAQ URL, both null until set.
 */
package com.dradario.support

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField

class SupportFeature : Feature {

    @FeatureField("email")
    var email: String? = null

    @FeatureField("faq_url")
    var faqUrl: String? = null

    override val key = KEY

    companion object {

        const val KEY = "support"
    }
}
