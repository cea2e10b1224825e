/*
 * Reports to the EventLogger whether a dynamic link was recognized. The success flag picks the
 * event name, and both links from Params are attached as event parameters.
 */
package com.dradario.promo.dynamiclink.firebase.analytics

import com.dradario.promo.dynamiclink.core.EventLogger

class FirebaseAnalyticsHelper(private val logger: EventLogger) {

    fun logDynamicLinkRecognized(success: Boolean, params: Params) {
        logger.logEvent(
            if (success) EVENT_RECOGNIZED else EVENT_NOT_RECOGNIZED,
            mapOf(
                PARAM_CONTAINED_LINK to params.serverLink,
                PARAM_UNIVERSAL_LINK to params.universalLink
            )
        )
    }

    class Params(
        val universalLink: String,
        val serverLink: String
    )
}
