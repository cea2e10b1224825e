/*
 * Logs the install event with the AppsFlyer device ID and the ID from DradarioIdProvider, guarded
 * by the persisted per-name flag. The AppsFlyer UID is read synchronously. The ID is fetched
 * asynchronously, and the callback logs both values and sets the flag.
 */
package com.dradario.analytics.common.biinstall

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dradario.analytics.common.event.CommonEvent
import com.dradario.analytics.common.logger.CommonEventLogger
import com.dradario.id.android.DradarioIdProvider

internal class BiInstallEventHandler(
    private val context: Context,
    private val logger: CommonEventLogger
) : BaseBiInstallEventHandler<BiInstallEvent>(context) {

    override val filter: (CommonEvent) -> Boolean = { it is BiInstallEvent }

    override fun handleFilteredEvent(event: BiInstallEvent) {
        if (isEventLogged(event.name)) return

        val appsFlyerUID = AppsFlyerLib.getInstance().getAppsFlyerUID(context).orEmpty()

        // The callback's argument becomes dradario_id, and the flag is set only after logEvent,
        // inside the callback.
        DradarioIdProvider.getIdAsync {
            logger.logEvent(event.name, mapOf(
                PARAM_APPSFLYER_DEVICE_ID to appsFlyerUID,
                PARAM_DRADARIO_ID to it
            ))
            setEventLogged(event.name)
        }
    }
}

private const val PARAM_DRADARIO_ID = "dradario_id"
private const val PARAM_APPSFLYER_DEVICE_ID = "appsflyer_device_id"
