/*
 * Wraps an IAnalyst and adds a "session" parameter taken from SessionNumberProvider.
 */
package com.dradario.analytics.wrapper.session

import com.dradario.analystwrapper.base.BaseAnalystWrapper
import com.dradario.analytics.IAnalyst

class SessionAnalystWrapper(
        analyst: IAnalyst,
        private val sessionNumberProvider: SessionNumberProvider)
    : BaseAnalystWrapper(analyst) {

    /**
     * Built afresh on every read, so the current session number is used, not a cached one.
     */
    override val additionalParams: Map<String, Any>
        get() = mapOf(getSessionParam())

    private fun getSessionParam(): Pair<String, Int> = "session" to sessionNumberProvider.sessionNumber

}
