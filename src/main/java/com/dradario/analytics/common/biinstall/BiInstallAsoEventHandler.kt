/*
 * Logs the ASO install event with Play install referrer data, guarded by the persisted per-name
 * flag. For a matching event it opens an InstallReferrerClient and, in the setup callback, reads
 * the referrer details. It then builds a JSON parameter plus the AppsFlyer device ID, logs them,
 * and only then sets the flag.
 */
package com.dradario.analytics.common.biinstall

import android.content.Context
import android.os.DeadObjectException
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.logger.CommonEventLogger
import org.json.JSONObject

internal class BiInstallAsoEventHandler(
    private val context: Context,
    private val logger: CommonEventLogger
) : BaseBiInstallEventHandler<BiInstallAsoEvent>(context) {

    override val filter: (CommonEvent) -> Boolean = { it is BiInstallAsoEvent }

    override fun handleFilteredEvent(event: BiInstallAsoEvent) {
        // Returns early after a previous successful log, so the event is not sent again.
        if (isEventLogged(event.name)) return

        val referrerClient = InstallReferrerClient.newBuilder(context).build()

        try {
            // startConnection returns at once, and the result arrives later in the listener, so
            // logging happens after this method has returned.
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    // Only an OK response is handled; for any other code nothing is logged and the
                    // flag stays unset, so a later event tries again.
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            try {
                                with(referrerClient.installReferrer) {
                                    logger.logEvent(event.name, buildBiInstallAsoParams(this))
                                    // The flag is set only after logEvent returns, so a dead
                                    // referrer service leaves it unset for a retry.
                                    setEventLogged(event.name)
                                }
                            } catch (e: DeadObjectException) {
                                Log.e(LOG_TAG, "Can't get install referrer", e)
                            }
                            referrerClient.endConnection()
                        }
                    }

                }

                override fun onInstallReferrerServiceDisconnected() {}
            })
        } catch (e: SecurityException) {
            Log.e(LOG_TAG, "Can't start install referrer's connection", e)
        }
    }

    /**
     * Packs the four referrer fields into one JSON string under store_ad_json and adds the
     * AppsFlyer UID, or an empty string when it is null.
     */
    private fun buildBiInstallAsoParams(
        referrerDetails: ReferrerDetails
    ): Map<String, String> {
        val referrerJson = JSONObject().apply {
            put(JSON_PARAM_REFERRER_URL, referrerDetails.installReferrer)
            put(JSON_PARAM_REFERRER_CLICK_TIME, referrerDetails.referrerClickTimestampSeconds)
            put(JSON_PARAM_APP_INSTALL_TIME, referrerDetails.installBeginTimestampSeconds)
            put(JSON_PARAM_INSTANT_EXPERIENCE_LAUNCHED, referrerDetails.googlePlayInstantParam)
        }

        return mapOf(
            PARAM_STORE_AD_JSON to referrerJson.toString(),
            PARAM_APPSFLYER_DEVICE_ID to AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()
        )
    }
}

private const val LOG_TAG = "BiInstallAsoEventHandler"
private const val PARAM_STORE_AD_JSON = "store_ad_json"
private const val PARAM_APPSFLYER_DEVICE_ID = "appsflyer_device_id"
private const val JSON_PARAM_REFERRER_URL = "referrer_url"
private const val JSON_PARAM_REFERRER_CLICK_TIME = "referrer_click_time"
private const val JSON_PARAM_APP_INSTALL_TIME = "app_install_time"
private const val JSON_PARAM_INSTANT_EXPERIENCE_LAUNCHED = "instant_experience_launched"
