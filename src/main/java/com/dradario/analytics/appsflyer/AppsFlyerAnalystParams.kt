/*
 * Bundles the AppsFlyer id with an optional conversion listener and extra filter for the secondary
 * AppsFlyerAnalyst constructor.
 */
package com.dradario.analytics.appsflyer

import com.dradario.analytics.EventFilter

data class AppsFlyerAnalystParams(
    val id: String,
    val conversionListener: SimpleConversionListener = SimpleConversionListener(),
    val additionalEventFilter: EventFilter = ForbidAllEventFilter()
)
