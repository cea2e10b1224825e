/*
 * Turns device, app and user details into the plain-text body of a support email. Only the
 * address, subject and built message are public.
 */
package com.dradario.support.mail

import java.util.Locale

data class SupportMailParams(
        val address: String,
        val subject: String,
        private val deviceVendor: String,
        private val deviceModel: String,
        private val osVersion: String,
        private val versionCode: Int,
        private val versionName: String,
        private val proUser: Boolean,
        private val locale: Locale,
        private val advertisingId: String,
        private val customParams: Map<String, String> = emptyMap()
) {

    /**
     * This order fixes the line order in the message; vendor and model share one Device line.
     */
    private val mandatoryParamsList = listOf(
            "Device" to "$deviceVendor $deviceModel",
            "Android version" to osVersion,
            "App version" to versionName,
            "Bundle version" to versionCode.toString(),
            "PRO" to proUser.toString(),
            "Region" to locale.toString(),
            "Android advertising id" to advertisingId
    )

    private val customParamsList = customParams.map { it.key to it.value }

    /**
     * Each pair becomes a "Key: value" line, mandatory pairs first, such as "PRO: false"; a custom
     * key matching a mandatory one appears twice.
     */
    val message = (mandatoryParamsList + customParamsList).joinToString("\n") { "${it.first}: ${it.second}" }
}
