/*
 * Wraps the configured set of in-app products, empty by default.
 */
package com.dradario.karaoke.features

import com.dradario.custompromos.annotations.FeatureField

class InAppsFeature(
    @FeatureField("in_apps_set")
    var inAppDetails: Array<InAppDetail> = arrayOf()
)
