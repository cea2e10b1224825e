/*
 * Fans out each IAnalyst call to every child in the order given, calling the same overload with
 * the same arguments. An exception from one child stops delivery to the children after it.
 */
package com.dradario.analytics

class CompositeAnalyst(children: List<IAnalyst>) : IAnalyst {

    /**
     * Copies the list so that later changes to the caller's list, such as further Analyst.with
     * calls, do not change the children.
     */
    private val children = ArrayList(children)

    override fun enableTesting(enabled: Boolean) = children.forEach { it.enableTesting(enabled) }

    override fun endTimedEvent(event: String) = children.forEach { it.endTimedEvent(event) }

    override fun logEvent(event: String) = children.forEach { it.logEvent(event) }

    override fun updatePrivacyConsentStatus(consentGranted: Boolean) =
            children.forEach { it.updatePrivacyConsentStatus(consentGranted) }

    override fun logEvent(event: String, timed: Boolean) =
            children.forEach { it.logEvent(event, timed) }

    override fun logEvent(event: String, params: Map<String, String>) =
            children.forEach { it.logEvent(event, params) }

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) =
            children.forEach { it.logEvent(event, params, timed) }
}
