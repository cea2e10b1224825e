/*
 * Turns an analytics feature into a ConfigurableEventFilter by copying its five settings into an
 * anonymous filter object.
 */
package com.dradario.analytics.promo.feature

import com.dradario.analytics.filter.ConfigurableEventFilter

fun AnalyticsFeature.toEventFilter(): ConfigurableEventFilter = object : ConfigurableEventFilter {
    override val allowAllEvents: Boolean = this@toEventFilter.allowAllEvents
    // Each array becomes a list when the filter is built. Later reassignments on the feature
    // therefore do not reach this filter.
    override val allowedEventMasks: List<String> = this@toEventFilter.allowedEventMasks.toList()
    override val allowedEventNames: List<String> = this@toEventFilter.allowedEventNames.toList()
    override val skippedEventMasks: List<String> = this@toEventFilter.skippedEventMasks.toList()
    override val skippedEventNames: List<String> = this@toEventFilter.skippedEventNames.toList()
}
