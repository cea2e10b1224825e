/*
 * Shared base for analytics feature configs. It holds a flag that admits every event, plus four
 * string arrays of allowed and skipped event names and masks, each bound to the field name given
 * in its FeatureField annotation. Only allow_all_events lacks @Optional, and every array defaults
 * to empty.
 */
package com.dradario.analytics.promo.feature

import com.dradario.custompromos.Feature
import com.dradario.custompromos.annotations.FeatureField
import com.dradario.custompromos.annotations.Optional

abstract class AnalyticsFeature : Feature {
    @FeatureField("allow_all_events")
    var allowAllEvents: Boolean = false

    @Optional
    @FeatureField("allowed_event_masks")
    var allowedEventMasks: Array<String> = emptyArray()

    @Optional
    @FeatureField("allowed_event_names")
    var allowedEventNames: Array<String> = emptyArray()

    @Optional
    @FeatureField("skipped_event_masks")
    var skippedEventMasks: Array<String> = emptyArray()

    @Optional
    @FeatureField("skipped_event_names")
    var skippedEventNames: Array<String> = emptyArray()
}
