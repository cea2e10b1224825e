/*
 * Reports analytics events to Yandex Metrica, activating the SDK with the app's configured key
 * when the logger is constructed.
 */
package com.dradario.karaoke.analytics2

import com.dradario.karaoke.KaraokeApp
import com.dradario.karaoke.R
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class YandexMetricaLogger(app: KaraokeApp) : AbstractLogger() {

    /**
     * Activation and activity auto-tracking both happen here, so events are reported only through
     * a logger that has already been constructed.
     */
    init {
        val configBuilder = YandexMetricaConfig.newConfigBuilder(app.getString(R.string.yandex_metrica_id)).build()
        YandexMetrica.activate(app.applicationContext, configBuilder)
        YandexMetrica.enableActivityAutoTracking(app)
    }

    override fun trackEvent(event: String) {
        YandexMetrica.reportEvent(event)
    }

    override fun trackEvent(event: String, params: Map<String, String>) {
        // toMap gives the SDK a copy, so later changes to the caller's map do not affect the
        // report.
        YandexMetrica.reportEvent(event, params.toMap())
    }
}
