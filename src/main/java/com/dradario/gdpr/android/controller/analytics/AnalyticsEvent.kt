/*
 * Describes an analytics event as a name with optional string parameters.
 */
package com.dradario.gdpr.android.controller.analytics

interface AnalyticsEvent {

    val eventName: String

    val params: Map<String, String>?

}
