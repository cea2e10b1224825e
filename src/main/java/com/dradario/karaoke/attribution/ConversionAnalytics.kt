/*
 * Logs the raw conversion payload as one analytics event, turning every value into a string and
 * writing null values as the text null.
 */
package com.dradario.karaoke.attribution

import com.dradario.analytics.IAnalyst

internal class ConversionAnalytics(private val analyst: IAnalyst) {

    fun logConversionData(data: Map<String, Any?>) {
        val modified = mapValuesToNullString(data)
        analyst.logEvent(APPSFLYER_EVENT, modified)
    }

    private fun mapValuesToNullString(data: Map<String, Any?>): Map<String, String> {
        return data.mapValues {
            it.value?.toString() ?: DEFAULT_VALUE
        }
    }

}

private const val APPSFLYER_EVENT = "appsflyer_parameters"
private const val DEFAULT_VALUE = "null"
