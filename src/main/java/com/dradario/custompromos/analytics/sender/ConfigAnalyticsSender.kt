/*
 * Reports the config download and parsing phases as analytics events through a supplied
 * AnalyticsSender. Start events carry no parameters. End events carry a success flag, plus the
 * failure reason when one is given. The parsing end event also adds the config source when it is
 * known. Nothing here checks that a start call is followed by its matching end call.
 */
package com.dradario.custompromos.analytics.sender

import com.dradario.custompromos.analytics.AnalyticsSender
import com.dradario.custompromos.loader.ConfigResponse
import java.util.Locale

private const val EVENT_NAME_CONFIG_DOWNLOAD_START = "config_download_started"
private const val EVENT_NAME_CONFIG_DOWNLOAD_END = "config_download_completed"
private const val EVENT_NAME_CONFIG_PARSE_START = "config_parsing_started"
private const val EVENT_NAME_CONFIG_PARSE_END = "config_parsing_completed"

private const val EVENT_PARAM_IS_SUCCESSFUL = "success"
private const val EVENT_PARAM_FAILURE_REASON = "failure_reason"
private const val EVENT_PARAM_CONFIG_SOURCE = "source"

internal class ConfigAnalyticsSender constructor(
    private val analyticsSender: AnalyticsSender
) {

    /**
     * A null reason means success. For null the map is {success=true}; for "timeout" it is
     * {success=false, failure_reason=timeout}. The map is returned mutable so callers can add
     * keys.
     */
    private fun obtainOperationResultParams(failureReason: String?): MutableMap<String, String> {
        val isSuccessful = failureReason == null
        return mutableMapOf<String, String>().apply {
            this[EVENT_PARAM_IS_SUCCESSFUL] = isSuccessful.toString()
            failureReason?.let { this[EVENT_PARAM_FAILURE_REASON] = it }
        }
    }

    fun sendStartLoadingConfig() {
        analyticsSender.sendEvent(EVENT_NAME_CONFIG_DOWNLOAD_START)
    }

    fun sendEndLoadingConfig(failureReason: String? = null) {
        analyticsSender.sendEvent(
            EVENT_NAME_CONFIG_DOWNLOAD_END,
            obtainOperationResultParams(failureReason)
        )
    }

    fun sendStartParsingConfig() {
        analyticsSender.sendEvent(EVENT_NAME_CONFIG_PARSE_START)
    }

    fun sendEndParsingConfig(configSource: ConfigResponse.Source?, failureReason: String?) {
        analyticsSender.sendEvent(
            EVENT_NAME_CONFIG_PARSE_END,
            obtainOperationResultParams(failureReason).apply {
                configSource?.let {
                    // Uses the enum constant's name lowercased with a fixed locale, so DEFAULT
                    // becomes "default" whatever the device language.
                    this[EVENT_PARAM_CONFIG_SOURCE] = it.name.toLowerCase(Locale.US)
                }
            }
        )
    }
}
