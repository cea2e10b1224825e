// Stand-in for the maker's in-house analytics client: its server can't be had here, so events are
// dropped, and written to the Android log while testing is enabled.
package com.dradario.analytics.inhouse

import android.app.Application
import android.util.Log
import com.dradario.analytics.SimpleAnalyst

class DradarioInhouseAnalyst(
    application: Application,
    private val params: DradarioInhouseAnalystParams
) : SimpleAnalyst(true) {

    enum class Environment { PROD }

    private var testingEnabled = false

    override fun enableTesting(enabled: Boolean) {
        testingEnabled = enabled
    }

    override fun logEvent(event: String) = logEvent(event, emptyMap(), false)

    override fun logEvent(event: String, timed: Boolean) = logEvent(event, emptyMap(), timed)

    override fun logEvent(event: String, params: Map<String, String>) = logEvent(event, params, false)

    override fun logEvent(event: String, params: Map<String, String>, timed: Boolean) {
        if (testingEnabled) {
            Log.d("DradarioInhouseAnalyst", "${this.params.environment}: $event $params")
        }
    }
}

data class DradarioInhouseAnalystParams(
    val apiKey: String,
    val environment: DradarioInhouseAnalyst.Environment
)
