/*
 * Initialises and starts the AppsFlyer SDK as soon as a tracker is built, then logs three
 * subscription events by fixed name with no parameters.
 */
package com.dradario.karaoke.analytics

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.dradario.karaoke.R

class AppsFlyerTracker(private val application: Application) {

    /**
     * Every construction runs init and start again on the shared SDK singleton.
     */
    init {
        AppsFlyerLib.getInstance().apply {
            init(application.getString(R.string.apps_flyer_id), null, application.applicationContext)
            start(application)
        }
    }

    fun logTrialSubscription() =
        sendEvent("g_sub_trial")

    fun logSubscriptionWithoutTrial() =
        sendEvent("g_sub_wo_trial")

    fun logLifetimeSubscription() =
        sendEvent("g_lifetime")

    private fun sendEvent(eventName: String) {
        AppsFlyerLib.getInstance().logEvent(application, eventName, emptyMap())
    }
}
