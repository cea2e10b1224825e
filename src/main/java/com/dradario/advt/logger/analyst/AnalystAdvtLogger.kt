package com.dradario.advt.logger.analyst

import com.dradario.analytics.IAnalyst
import com.dradario.android.advt.logger.AdvtLogger

/**
 * Реализация [AdvtLogger] с использованием аналитики для отправки сообщений.
 * @param analyst аналитика
 */
class AnalystAdvtLogger(private val analyst: IAnalyst) : AdvtLogger {

    override fun logEvent(eventName: String, params: Map<String, String>?) {
        // A null map is sent through the parameterless call instead of as an empty map.
        if (params != null) {
            analyst.logEvent(eventName, params)
        } else {
            analyst.logEvent(eventName)
        }
    }

}
