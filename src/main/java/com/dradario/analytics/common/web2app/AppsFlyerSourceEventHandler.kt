/*
 * Logs the appsflyer_source event once per install, joined with web-to-app attribution data read
 * through PrefsWeb2AppStorage. handleFilteredEvent uses cached or stored Web2AppData when it has
 * some; otherwise it holds the event until onTokenDataChanged delivers data. Either path sends the
 * event through the logger and sets a persisted flag, which turns every later event into a no-op.
 */
package com.dradario.analytics.common.web2app

import android.content.Context
import android.content.SharedPreferences
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.handler.InstallSourceEventHandler
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.web2app.android.PrefsWeb2AppStorage
import com.dradario.web2app.base.Web2AppData
import com.dradario.web2app.base.Web2AppStorage
import java.util.Locale

/**
 * [InstallSourceEventHandler] for [AppsFlyerSourceEvent].
 */
class AppsFlyerSourceEventHandler(
    context: Context,
    private val logger: CommonEventLogger
) : InstallSourceEventHandler<AppsFlyerSourceEvent>(), Web2AppStorage.OnTokenDataChangedListener {

    companion object {
        private const val PREFS_NAME = "al_analytics_common_event_appsFlyer_source_prefs"
    }

    /**
     * Holds only the logged-once flag, so the flag survives app restarts.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override val filter: (CommonEvent) -> Boolean = { event: CommonEvent -> event is AppsFlyerSourceEvent }

    private var web2AppData: Web2AppData? = null

    /**
     * Latest event seen before any attribution data existed; a newer event replaces it.
     */
    private var eventToLog: AppsFlyerSourceEvent? = null

    private val web2AppStorage: Web2AppStorage = PrefsWeb2AppStorage(context)

    init {
        // Registered at construction, so data that arrives before the first event is still kept in
        // web2AppData.
        web2AppStorage.setTokenChangeListener(this)
    }

    override var wasInstallSourceLogged: Boolean
        get() = prefs.getBoolean(WAS_INSTALL_SOURCE_LOGGED, false)
        set(value) { prefs.edit().putBoolean(WAS_INSTALL_SOURCE_LOGGED, value).apply() }

    override fun handleFilteredEvent(event: AppsFlyerSourceEvent) {
        if (wasInstallSourceLogged) {
            return
        }
        // Memory first, then storage; a stored value is kept so later calls skip the read.
        web2AppData = web2AppData
                ?: web2AppStorage.getWeb2AppData()
                        ?.also { web2AppData = it }

        web2AppData?.let { web2AppData ->
            logEvent(event, web2AppData)
            wasInstallSourceLogged = true
        } ?: run {
            eventToLog = event
        }
    }

    override fun onTokenDataChanged(data: Web2AppData) {
        web2AppData = data
        // With no pending event, the data is only kept for the next handleFilteredEvent.
        eventToLog?.let {
            logEvent(it, data)
            wasInstallSourceLogged = true
            eventToLog = null
        }
    }

    private fun logEvent(event: AppsFlyerSourceEvent, web2AppData: Web2AppData) {
        logger.logEvent(
            event.name, mapOf(
                "web_ua_token" to web2AppData.token,
                "media_source" to web2AppData.mediaSource,
                "campaign" to  web2AppData.campaign,
                "store_country" to  web2AppData.storeCountry,
                "session" to String.format(Locale.ENGLISH, "%d", event.sessionNumber)
            )
        )
    }
}
